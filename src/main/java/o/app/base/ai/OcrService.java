/*
 * Retrofit interface for three OCR POST endpoints, v1/bankcard, v1/idcard and v1/business_license,
 * resolved against the base URL set in OcrApi. Each sends the token as the access_token query
 * parameter and a URL-encoded form body built by the caller. Only the bank card response is
 * wrapped in BdAiImgRet.
 */
package o.app.base.ai;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.baidu.bean.BdAiOcrBankCardRet;
import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet;
import stark.common.apis.baidu.bean.BdAiOcrIdCardRet;

public interface OcrService {

    /**
     * The body is the FormBody from OcrApi, holding either url or image.
     */
    @POST("v1/bankcard")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Observable<BdAiImgRet<BdAiOcrBankCardRet>> recognizeBankCard(
            @Query("access_token") String accessToken,
            @Body RequestBody body);

    @POST("v1/idcard")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Observable<BdAiOcrIdCardRet> recognizeIdCard(
            @Query("access_token") String accessToken,
            @Body RequestBody body);

    @POST("v1/business_license")
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Observable<BdAiOcrBusinessLicenseRet> recognizeBusinessLicense(
            @Query("access_token") String accessToken,
            @Body RequestBody body);
}
