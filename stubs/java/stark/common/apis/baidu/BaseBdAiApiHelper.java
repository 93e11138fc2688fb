// Stand-in for the maker's SDK (stark.common.apis), not served by any registry.
package stark.common.apis.baidu;

import androidx.lifecycle.LifecycleOwner;

import com.app.callback.ResultCallback;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.OkHttpClient;
import retrofit2.http.POST;
import retrofit2.http.Query;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.BaseApiSub;

/**
 * The token step of the cloud AI calls: gets an access token for an API key and secret and hands
 * it to a callback (the *Callback classes, which then make the request).
 */
public class BaseBdAiApiHelper extends BaseApiSub {

    public interface TokenService {
        @POST("oauth/2.0/token")
        Observable<JsonObject> getToken(@Query("grant_type") String grantType, @Query("client_id") String apiKey,
                                        @Query("client_secret") String secretKey);
    }

    /** (true, msg, token), or (false, the error, null). */
    public void getAccessToken(LifecycleOwner owner, String apiKey, String secretKey, ResultCallback<String> callback) {
        Observable<JsonObject> o = ((TokenService) getApiService()).getToken("client_credentials", apiKey, secretKey);
        BaseApi.handleObservable(owner, o, (isOk, msg, data) -> {
            if (isOk && data.has("access_token")) {
                callback.onResult(true, msg, data.get("access_token").getAsString());
            } else {
                callback.onResult(false, isOk ? data.get("error_description").getAsString() : msg, null);
            }
        });
    }

    @Override
    public OkHttpClient setClient() {
        return null;
    }

    @Override
    public Object createApiService() {
        return initRetrofit("https://aip.baidubce.com/").create(TokenService.class);
    }
}
