package o.app.base.ai;

import android.text.TextUtils;

import com.app.callback.ResultCallback;

import java.util.List;

import k.b0;
import k.u;

import stark.common.apis.baidu.bean.BdAiCarIcrDataRet;
import stark.common.apis.baidu.bean.BdAiIcrDataRet;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.BaseApiSub;

/**
 * All three calls build the same fields and map results to callback the same way. They differ only
 * in path and result type.
 */
public class ImageClassifyApi extends BaseApiSub {

    public static ImageClassifyApi instance = new ImageClassifyApi();

    public static void recognizeAnimal(
            d.s.j_2 lifecycle, String accessToken, String imgBase64,
            final ResultCallback<BdAiImgRet<List<BdAiIcrDataRet>>> callback) {
        u.a builder = new u.a();
        if (imgBase64.startsWith("http")) {
            builder.a("url", imgBase64);
        } else {
            builder.a("image", imgBase64);
        }
        builder.a("baike_num", String.valueOf(1));
        h.a.d_2<BdAiImgRet<List<BdAiIcrDataRet>>> o =
                ((ImageClassifyService) instance.getApiService()).recognizeAnimal(accessToken, builder.c());
        BaseApi.handleObservable(lifecycle, o,
                new BaseApi.IObserverCallback<BdAiImgRet<List<BdAiIcrDataRet>>>() {
                    @Override
                    public void onResult(boolean isOk, String msg,
                                         BdAiImgRet<List<BdAiIcrDataRet>> data) {
                        // There are three outcomes. Transport failure gives false with null data.
                        // An error_msg in the body gives false with that message and the body.
                        // Otherwise the result is true with the body. A null callback drops the
                        // result.
                        if (callback != null) {
                            if (!isOk) {
                                callback.onResult(false, msg, null);
                            } else {
                                // A call can succeed at transport level and still carry error_msg,
                                // so that text replaces msg as the failure reason.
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

    /**
     * Same fields and outcome mapping as recognizeAnimal, posted to v1/plant.
     */
    public static void recognizePlant(
            d.s.j_2 lifecycle, String accessToken, String imgBase64,
            final ResultCallback<BdAiImgRet<List<BdAiIcrDataRet>>> callback) {
        u.a builder = new u.a();
        if (imgBase64.startsWith("http")) {
            builder.a("url", imgBase64);
        } else {
            builder.a("image", imgBase64);
        }
        builder.a("baike_num", String.valueOf(1));
        h.a.d_2<BdAiImgRet<List<BdAiIcrDataRet>>> o =
                ((ImageClassifyService) instance.getApiService()).recognizePlant(accessToken, builder.c());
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

    /**
     * Same fields as the other two, but the list elements are BdAiCarIcrDataRet rather than
     * BdAiIcrDataRet.
     */
    public static void recognizeCar(
            d.s.j_2 lifecycle, String accessToken, String imgBase64,
            final ResultCallback<BdAiImgRet<List<BdAiCarIcrDataRet>>> callback) {
        u.a builder = new u.a();
        if (imgBase64.startsWith("http")) {
            builder.a("url", imgBase64);
        } else {
            builder.a("image", imgBase64);
        }
        builder.a("baike_num", String.valueOf(1));
        h.a.d_2<BdAiImgRet<List<BdAiCarIcrDataRet>>> o =
                ((ImageClassifyService) instance.getApiService()).recognizeCar(accessToken, builder.c());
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
    public b0 setClient() {
        return null;
    }

    @Override
    public Object createApiService() {
        // Paths like v1/animal append to this base, so its trailing slash must stay.
        return initRetrofit("https://aip.baidubce.com/rest/2.0/image-classify/").b(ImageClassifyService.class);
    }
}
