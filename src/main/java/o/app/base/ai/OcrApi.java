/*
 * Sends bank card, ID card and business license images for OCR and passes each outcome to a
 * caller's callback. Every method builds a URL-encoded form, using the url field for values
 * starting with "http" and the image field otherwise. It then calls the matching OcrService method
 * on the shared instance with the token and hands the observable and lifecycle owner to
 * BaseApi.handleObservable. Only recognizeBankCard wraps its result in BdAiImgRet; the other two
 * return bare beans.
 */
package o.app.base.ai;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;

import com.app.callback.ResultCallback;

import okhttp3.OkHttpClient;
import okhttp3.FormBody;

import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.baidu.bean.BdAiOcrBankCardRet;
import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet;
import stark.common.apis.baidu.bean.BdAiOcrIdCardRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.BaseApiSub;

public class OcrApi extends BaseApiSub {

    /**
     * Shared instance whose service, built by createApiService against the OCR base URL, serves
     * all three methods.
     */
    public static OcrApi instance = new OcrApi();

    public static void recognizeBankCard(
            LifecycleOwner lifecycle, String accessToken, String imgBase64, final ResultCallback<BdAiImgRet<BdAiOcrBankCardRet>> callback) {
        FormBody.Builder builder = new FormBody.Builder();
        // imgBase64 must be non-null, since startsWith is called on it.
        if (imgBase64.startsWith("http")) {
            builder.add("url", imgBase64);
        } else {
            builder.add("image", imgBase64);
        }
        Observable<BdAiImgRet<BdAiOcrBankCardRet>> o =
                ((OcrService) instance.getApiService()).recognizeBankCard(accessToken, builder.build());
        BaseApi.handleObservable(lifecycle, o, new BaseApi.IObserverCallback<BdAiImgRet<BdAiOcrBankCardRet>>() {
            @Override
            public void onResult(boolean isOk, String msg, BdAiImgRet<BdAiOcrBankCardRet> data) {
                if (callback != null) {
                    if (!isOk) {
                        // A failed call gives false, its message and null data.
                        callback.onResult(false, msg, null);
                    } else {
                        // A successful call passes the body on with isOk true without checking its
                        // error fields, so callers inspect the body themselves.
                        callback.onResult(true, msg, data);
                    }
                }
            }
        });
    }

    /**
     * The result is the bare BdAiOcrIdCardRet. As in the other methods, a null callback drops the
     * outcome while the request is still issued.
     */
    public static void recognizeIdCard(
            LifecycleOwner lifecycle, String accessToken, String imgBase64, final ResultCallback<BdAiOcrIdCardRet> callback) {
        FormBody.Builder builder = new FormBody.Builder();
        if (imgBase64.startsWith("http")) {
            builder.add("url", imgBase64);
        } else {
            builder.add("image", imgBase64);
        }
        //识别身份证正面
        builder.add("id_card_side", "front");
        Observable<BdAiOcrIdCardRet> o =
                ((OcrService) instance.getApiService()).recognizeIdCard(accessToken, builder.build());
        BaseApi.handleObservable(lifecycle, o, new BaseApi.IObserverCallback<BdAiOcrIdCardRet>() {
            @Override
            public void onResult(boolean isOk, String msg, BdAiOcrIdCardRet data) {
                if (callback != null) {
                    if (!isOk) {
                        callback.onResult(false, msg, null);
                    } else {
                        callback.onResult(true, msg, data);
                    }
                }
            }
        });
    }

    /**
     * Business license variant, with the same url/image choice and pass-through as the bank card
     * method and BdAiOcrBusinessLicenseRet as the result.
     */
    public static void recognizeBusinessLicense(
            LifecycleOwner lifecycle, String accessToken, String imgBase64, final ResultCallback<BdAiOcrBusinessLicenseRet> callback) {
        FormBody.Builder builder = new FormBody.Builder();
        if (imgBase64.startsWith("http")) {
            builder.add("url", imgBase64);
        } else {
            builder.add("image", imgBase64);
        }
        Observable<BdAiOcrBusinessLicenseRet> o =
                ((OcrService) instance.getApiService()).recognizeBusinessLicense(accessToken, builder.build());
        BaseApi.handleObservable(lifecycle, o, new BaseApi.IObserverCallback<BdAiOcrBusinessLicenseRet>() {
            @Override
            public void onResult(boolean isOk, String msg, BdAiOcrBusinessLicenseRet data) {
                if (callback != null) {
                    if (!isOk) {
                        callback.onResult(false, msg, null);
                    } else {
                        callback.onResult(true, msg, data);
                    }
                }
            }
        });
    }

    @Override
    public OkHttpClient setClient() {
        return null;
    }

    @Override
    public Object createApiService() {
        // All three OcrService paths, such as v1/idcard, resolve against this OCR base URL.
        return initRetrofit("https://aip.baidubce.com/rest/2.0/ocr/").create(OcrService.class);
    }
}
