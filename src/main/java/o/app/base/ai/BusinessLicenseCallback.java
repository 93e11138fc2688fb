/*
 * After a token arrives, starts business license OCR for the stored image through OcrApi and lets
 * OcrApi report to the wrapped callback. Unlike BankCardCallback, the result type here is the bare
 * license bean, not wrapped in BdAiImgRet.
 */
package o.app.base.ai;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.app.callback.ResultCallback;

import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet;

/**
 * 获取access_token后的回调，然后去识别营业执照
 */
public class BusinessLicenseCallback implements ResultCallback<String> {
    public final ResultCallback<BdAiOcrBusinessLicenseRet> callback;
    public final LifecycleOwner lifecycle;
    public final String image;

    public BusinessLicenseCallback(OcrApiHelper ocrApiHelper,
                                   ResultCallback<BdAiOcrBusinessLicenseRet> callback, LifecycleOwner lifecycle,
                                   String image) {
        this.callback = callback;
        this.lifecycle = lifecycle;
        this.image = image;
    }

    @Override
    public void onResult(boolean isOk, String msg, String data) {
        String accessToken = data;
        // A null or empty token stops the chain, and the incoming isOk and msg reach the callback
        // with null data.
        if (TextUtils.isEmpty(accessToken)) {
            if (callback != null) {
                callback.onResult(isOk, msg, null);
            }
        } else {
            OcrApi.recognizeBusinessLicense(lifecycle, accessToken, image, callback);
        }
    }
}
