/*
 * Bridges a token request to bank card OCR: once an access token arrives as the result data, it
 * calls OcrApi.recognizeBankCard with the stored lifecycle owner and image.
 */
package o.app.base.ai;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.app.callback.ResultCallback;

import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.baidu.bean.BdAiOcrBankCardRet;

/**
 * 获取access_token后的回调，然后去识别银行卡
 */
public class BankCardCallback implements ResultCallback<String> {
    public final ResultCallback<BdAiImgRet<BdAiOcrBankCardRet>> callback;
    public final LifecycleOwner lifecycle;
    public final String image;

    public BankCardCallback(OcrApiHelper ocrApiHelper,
                            ResultCallback<BdAiImgRet<BdAiOcrBankCardRet>> callback, LifecycleOwner lifecycle,
                            String image) {
        this.callback = callback;
        this.lifecycle = lifecycle;
        this.image = image;
    }

    @Override
    public void onResult(boolean isOk, String msg, String data) {
        String accessToken = data;
        // With a null or empty token, the caller gets the incoming isOk and msg with null data,
        // and no OCR request is made.
        if (TextUtils.isEmpty(accessToken)) {
            if (callback != null) {
                callback.onResult(isOk, msg, null);
            }
        } else {
            // The image may be text starting with "http" or base64 text, and OcrApi picks the form
            // field from that.
            OcrApi.recognizeBankCard(lifecycle, accessToken, image, callback);
        }
    }
}
