// Stand-in for the maker's SDK (stark.common.apis), not served by any registry.
package stark.common.apis;

import androidx.lifecycle.LifecycleOwner;

import com.app.callback.ResultCallback;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.keymanage.api.KeyInfoCallback;
import app.keymanage.api.KeyManageApi;
import app.keymanage.api.KeyManageApiService;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import stark.common.apis.stk.KeyType;
import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

/** A cloud API whose keys come from the key server, one key per KeyType, kept until refreshed. */
public class BaseApiWithKey {

    private final KeyManageApi keyManageApi;
    private final Map<KeyType, KmKeyInfo> keys = new ConcurrentHashMap<>();

    public BaseApiWithKey(KeyManageApi keyManageApi) {
        this.keyManageApi = keyManageApi;
    }

    /**
     * The kept key, or (refresh, or none kept) the key server's: POST {"keyType": name}. Success
     * means a key came back; otherwise the lookup's message with null. callback may be null.
     */
    public void getKeyInfo(LifecycleOwner owner, KeyType keyType, boolean refresh, ResultCallback<KmKeyInfo> callback) {
        KmKeyInfo kept = keys.get(keyType);
        if (!refresh && kept != null) {
            if (callback != null) {
                callback.onResult(true, "success", kept);
            }
            return;
        }
        RequestBody body = RequestBody.create("{\"keyType\":\"" + keyType.name() + "\"}", MediaType.get("application/json"));
        IReqRetCallback<KmKeyInfo> ret = (success, msg, info) -> {
            if (info != null) {
                keys.put(keyType, info);
            }
            if (callback != null) {
                callback.onResult(success && info != null, msg, info);
            }
        };
        BaseApi.handleObservable(owner, ((KeyManageApiService) keyManageApi.getApiService()).getKeyInfoByType(body),
                new KeyInfoCallback(keyManageApi, ret));
    }

    /** Whether errCode says the key reached its request limit (then a new key is fetched). */
    public boolean isReqLimitReached(int errCode) {
        return false;
    }
}
