/*
 * Sends a body segmentation request and reduces its outcome to a single callback result. segment
 * builds a form with the image and a fixed type of foreground. It posts the form through the
 * shared instance's BodySegService with the token as a query parameter, then passes the observable
 * to BaseApi.handleObservable tied to the lifecycle owner.
 */
package o.app.base.ai;

import io.reactivex.rxjava3.core.Observable;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.app.callback.ResultCallback;

import okhttp3.OkHttpClient;
import okhttp3.FormBody;

import stark.common.apis.baidu.bean.BdAiHmSegRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.BaseApiSub;

public class BodySegApi extends BaseApiSub {

    public static BodySegApi instance = new BodySegApi();

    public static void segment(LifecycleOwner lifecycle, String accessToken, String imgBase64, final ResultCallback<BdAiHmSegRet> callback) {
        FormBody.Builder builder = new FormBody.Builder();
        // The value always goes in the image field, and there is no check for a link.
        builder.add("image", imgBase64);
        builder.add("type", "foreground");
        Observable<BdAiHmSegRet> o = ((BodySegService) instance.getApiService()).segmentBody(accessToken, builder.build());
        BaseApi.handleObservable(lifecycle, o, new BaseApi.IObserverCallback<BdAiHmSegRet>() {
            @Override
            public void onResult(boolean isOk, String msg, BdAiHmSegRet data) {
                if (callback != null) {
                    if (!isOk) {
                        callback.onResult(false, msg, null);
                    } else {
                        // A transport-level success still becomes a failure when the body carries
                        // a non-empty error_msg. That message and the body are both passed on.
                        if (!TextUtils.isEmpty(data.getError_msg())) {
                            callback.onResult(false, data.getError_msg(), data);
                        } else {
                            callback.onResult(true, msg, data);
                        }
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
        return initRetrofit("https://aip.baidubce.com/rest/2.0/image-classify/").create(BodySegService.class);
    }
}
