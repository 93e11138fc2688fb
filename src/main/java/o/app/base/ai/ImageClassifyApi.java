/*
 * Posts animal, plant and car recognition requests and folds each response into one callback
 * result. All three methods share the same steps: they build a URL-encoded form from the image,
 * add a fixed baike_num, call the matching ImageClassifyService method on the shared instance, and
 * hand the observable with the lifecycle owner to BaseApi.handleObservable. The inner observer
 * maps a failed call, or a body with a non-empty error_msg, to isOk false. Animal and plant share
 * the BdAiIcrDataRet element type, while car uses BdAiCarIcrDataRet.
 */
package o.app.base.ai;

import io.reactivex.rxjava3.core.Observable;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.app.callback.ResultCallback;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.FormBody;

import stark.common.apis.baidu.bean.BdAiCarIcrDataRet;
import stark.common.apis.baidu.bean.BdAiIcrDataRet;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.BaseApiSub;

public class ImageClassifyApi extends BaseApiSub {

    /**
     * Eagerly created shared instance. Every static method reads its service from here, so
     * createApiService sets the base URL for all three calls.
     */
    public static ImageClassifyApi instance = new ImageClassifyApi();

    public static void recognizeAnimal(
            LifecycleOwner lifecycle, String accessToken, String imgBase64,
            final ResultCallback<BdAiImgRet<List<BdAiIcrDataRet>>> callback) {
        FormBody.Builder builder = new FormBody.Builder();
        // imgBase64 must be non-null, since startsWith is called on it. Any value starting with
        // "http" is sent in the url field, and anything else, such as base64 text, goes in the
        // image field.
        if (imgBase64.startsWith("http")) {
            builder.add("url", imgBase64);
        } else {
            builder.add("image", imgBase64);
        }
        // The same fixed value "1" is sent on all three endpoints.
        builder.add("baike_num", "1");
        Observable<BdAiImgRet<List<BdAiIcrDataRet>>> o =
                ((ImageClassifyService) instance.getApiService()).recognizeAnimal(accessToken, builder.build());
        BaseApi.handleObservable(lifecycle, o,
                new BaseApi.IObserverCallback<BdAiImgRet<List<BdAiIcrDataRet>>>() {
                    @Override
                    public void onResult(boolean isOk, String msg,
                                         BdAiImgRet<List<BdAiIcrDataRet>> data) {
                        // With a null callback the outcome is dropped, though the request was
                        // still handed to handleObservable.
                        if (callback != null) {
                            if (!isOk) {
                                // A failed call gives false, its message and null data.
                                callback.onResult(false, msg, null);
                            } else {
                                // Example: the call succeeds but the body's error_msg is
                                // non-empty. The callback then gets false, that error_msg as the
                                // message, and the body itself, so its error fields can still be
                                // read.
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

    public static void recognizePlant(
            LifecycleOwner lifecycle, String accessToken, String imgBase64,
            final ResultCallback<BdAiImgRet<List<BdAiIcrDataRet>>> callback) {
        FormBody.Builder builder = new FormBody.Builder();
        // This uses the same url/image choice as recognizeAnimal, and only the service method
        // differs.
        if (imgBase64.startsWith("http")) {
            builder.add("url", imgBase64);
        } else {
            builder.add("image", imgBase64);
        }
        builder.add("baike_num", "1");
        Observable<BdAiImgRet<List<BdAiIcrDataRet>>> o =
                ((ImageClassifyService) instance.getApiService()).recognizePlant(accessToken, builder.build());
        BaseApi.handleObservable(lifecycle, o,
                new BaseApi.IObserverCallback<BdAiImgRet<List<BdAiIcrDataRet>>>() {
                    @Override
                    public void onResult(boolean isOk, String msg,
                                         BdAiImgRet<List<BdAiIcrDataRet>> data) {
                        if (callback != null) {
                            if (!isOk) {
                                callback.onResult(false, msg, null);
                            } else {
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

    public static void recognizeCar(
            LifecycleOwner lifecycle, String accessToken, String imgBase64,
            final ResultCallback<BdAiImgRet<List<BdAiCarIcrDataRet>>> callback) {
        FormBody.Builder builder = new FormBody.Builder();
        // The form layout matches the other two methods, but the response list holds
        // BdAiCarIcrDataRet entries.
        if (imgBase64.startsWith("http")) {
            builder.add("url", imgBase64);
        } else {
            builder.add("image", imgBase64);
        }
        builder.add("baike_num", "1");
        Observable<BdAiImgRet<List<BdAiCarIcrDataRet>>> o =
                ((ImageClassifyService) instance.getApiService()).recognizeCar(accessToken, builder.build());
        BaseApi.handleObservable(lifecycle, o,
                new BaseApi.IObserverCallback<BdAiImgRet<List<BdAiCarIcrDataRet>>>() {
                    @Override
                    public void onResult(boolean isOk, String msg,
                                         BdAiImgRet<List<BdAiCarIcrDataRet>> data) {
                        if (callback != null) {
                            if (!isOk) {
                                callback.onResult(false, msg, null);
                            } else {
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
        // Relative paths in ImageClassifyService, such as v1/animal, resolve against this base
        // URL.
        return initRetrofit("https://aip.baidubce.com/rest/2.0/image-classify/").create(ImageClassifyService.class);
    }
}
