/*
 * Declares one POST endpoint, resolved against the client's base URL, that takes a caller-built
 * body and returns KmKeyInfo inside AppServerBaseApiRet.
 */
package app.keymanage.api;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.basic.appserver.AppServerBaseApiRet;

public interface KeyManageApiService
{
    /**
     * 获取某种类型的key
     */
    @POST("keyManage/getKeyInfoByType")
    Observable<AppServerBaseApiRet<KmKeyInfo>> getKeyInfoByType(@Body RequestBody body);

}
