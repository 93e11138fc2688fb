/*
 * Retrofit interface for the v1/body_seg POST, resolved against the base URL set in BodySegApi.
 * The token travels as the access_token query parameter, and the body carries the image fields as
 * URL-encoded form data.
 */
package o.app.base.ai;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import stark.common.apis.baidu.bean.BdAiHmSegRet;

public interface BodySegService {
    /**
     * v1/body_seg
     *
     * @param accessToken 平台access_token
     * @param formBody    表单数据
     */
    @POST("v1/body_seg")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Observable<BdAiHmSegRet> segmentBody(@Query("access_token") String accessToken,
                                      @Body RequestBody formBody);
}
