/*
 * Retrofit interface for three POST endpoints under the base URL set in ImageClassifyApi:
 * v1/animal, v1/plant and v1/car. Each takes the token as the access_token query parameter and a
 * URL-encoded form body. Animal and plant responses share one element type, while car uses
 * BdAiCarIcrDataRet.
 */
package o.app.base.ai;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import stark.common.apis.baidu.bean.BdAiCarIcrDataRet;
import stark.common.apis.baidu.bean.BdAiIcrDataRet;
import stark.common.apis.baidu.bean.BdAiImgRet;

public interface ImageClassifyService {
    /**
     * @param accessToken 平台access_token
     * @param formBody    表单数据
     */
    @POST("v1/animal")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Observable<BdAiImgRet<List<BdAiIcrDataRet>>> recognizeAnimal(@Query("access_token") String accessToken,
                                                              @Body RequestBody formBody);

    /**
     * The form and token layout match recognizeAnimal, and only the path differs.
     */
    @POST("v1/plant")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Observable<BdAiImgRet<List<BdAiIcrDataRet>>> recognizePlant(@Query("access_token") String accessToken,
                                                             @Body RequestBody formBody);

    @POST("v1/car")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Observable<BdAiImgRet<List<BdAiCarIcrDataRet>>> recognizeCar(@Query("access_token") String accessToken,
                                                              @Body RequestBody formBody);
}
