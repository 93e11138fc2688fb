/*
 * Fetches a key through KeyManageApiService.getKeyInfoByType with a JSON body that names a
 * keyType, and passes the reply through KeyInfoCallback into a Got. The first call checks a
 * successful lookup and the HTTP method it used. The second forces a 500 and checks that the
 * callback reports failure with no data.
 */
package app.keymanage.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import standin.Got;
import standin.StandInServer;
import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

/** Key lookup through KeyManageApi and KeyInfoCallback. */
@RunWith(RobolectricTestRunner.class)
public class KeyManageApiTest {

    @Test
    public void looksUpAKeyAndAMissingAnswerIsAFailure() {
        StandInServer.start();
        KeyManageApi api = new KeyManageApi("https://keys.example/api/");
        RequestBody body = RequestBody.create("{\"keyType\":\"VOLC_FACE_PRETTY\"}", MediaType.get("application/json"));
        Got<KmKeyInfo> got = new Got<>();
        // KeyInfoCallback receives both the api and the plain callback that the Got result goes
        // to.
        BaseApi.handleObservable(null, ((KeyManageApiService) api.getApiService()).getKeyInfoByType(body),
                new KeyInfoCallback(api, (IReqRetCallback<KmKeyInfo>) got::onResult));
        assertTrue(got.await().success);
        assertEquals("success", got.msg);
        // The key starts with ak- and the requested keyType, which shows the type in the body
        // reached the server.
        assertTrue(got.data.api_key.startsWith("ak-VOLC_FACE_PRETTY-"));
        // The recorded request line starts with its method, so the lookup is sent as POST.
        assertTrue(StandInServer.lastRequest("/api/keyManage/getKeyInfoByType").startsWith("POST "));

        // Only the next matching request fails; its 500 reaches the wrapped callback with null
        // data.
        StandInServer.failNext("getKeyInfoByType", 500, "{}");
        Got<KmKeyInfo> failed = new Got<>();
        BaseApi.handleObservable(null, ((KeyManageApiService) api.getApiService()).getKeyInfoByType(body),
                new KeyInfoCallback(api, (IReqRetCallback<KmKeyInfo>) failed::onResult));
        assertFalse(failed.await().success);
        assertNull(failed.data);
    }
}
