/*
 * Converts a BaseApi result holding an AppServerBaseApiRet into an IReqRetCallback call that
 * carries its KmKeyInfo.
 */
package app.keymanage.api;

import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

public class KeyInfoCallback implements BaseApi.IObserverCallback
{
    public final IReqRetCallback callback;

    public KeyInfoCallback(KeyManageApi keyManageApi, IReqRetCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, String message, Object data)
    {
        AppServerBaseApiRet ret = (AppServerBaseApiRet) data;

        if (this.callback != null)
        {
            // When the wrapper exists, its own message replaces the one passed in and success is
            // forwarded as given. Its data must be a KmKeyInfo or null, or the cast throws.
            if (ret != null)
            {
                this.callback.onResult(success, ret.message, (KmKeyInfo) ret.data);
            }
            else
            {
                this.callback.onResult(false, message, null);
            }

        }
    }
}
