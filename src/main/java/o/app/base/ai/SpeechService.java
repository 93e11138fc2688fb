/*
 * Retrofit interface for one POST to server_api on the base URL set in SpeechApi. Unlike the image
 * services, the token goes in a query parameter named token, and Content-Type comes from a
 * per-call header rather than a fixed annotation.
 */
package o.app.base.ai;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import stark.common.apis.baidu.bean.BdAiSpeechRet;

public interface SpeechService {
    /**
     * @param contentType 音频格式及采样率，如 audio/wav;rate=16000
     * @param cuid        设备唯一标识
     * @param token       平台access_token
     * @param body        音频文件数据
     */
    @POST("server_api")
    Observable<BdAiSpeechRet> recognize(
            @Header("Content-Type") String contentType,
            @Query("cuid") String cuid,
            @Query("token") String token,
            @Body RequestBody body);
}
