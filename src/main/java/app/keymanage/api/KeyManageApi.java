/*
 * Creates the KeyManageApiService proxy from a Retrofit instance built on the base URL handed to
 * the constructor.
 */
package app.keymanage.api;

import stark.common.basic.appserver.AppServerBaseApi;

public class KeyManageApi extends AppServerBaseApi
{

    public KeyManageApi(String baseUrl)
    {
        super(baseUrl);
    }

    @Override
    public Object createApiService()
    {
        return initRetrofit(baseUrl).create(KeyManageApiService.class);
    }
}
