// Stand-in for the maker's SDK resource API (stark.common.api), not served by any registry.
package stark.common.api;

import androidx.lifecycle.LifecycleOwner;

import com.app.callback.ResultCallback;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stark.common.basic.retrofit.BaseApi;
import stark.common.bean.StkResourceBean;
import standin.StandIn;

/** The resource server's tag lists: a GET of the tag URL with the paging parameters. */
public class StkApi {
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().addInterceptor(new StandIn()).build();

    /** page is 1-based. */
    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        return map;
    }

    public static void getTagResourceList(String url, Map<String, ?> params, ResultCallback<List<StkResourceBean>> callback) {
        getTagResourceList(null, url, params, callback);
    }

    /**
     * Reports (true, message, items) or (false, message, null) on the main thread; a non-null owner
     * drops the result once it is destroyed.
     */
    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, ?> params,
                                          ResultCallback<List<StkResourceBean>> callback) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, ?> e : params.entrySet()) {
            builder.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
        }
        Request request = new Request.Builder().url(builder.build()).build();
        BaseApi.handleObservable(owner, Observable.fromCallable(() -> fetch(request)), callback::onResult);
    }

    private static List<StkResourceBean> fetch(Request request) throws IOException {
        try (Response response = CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            JsonObject ret = new Gson().fromJson(response.body().string(), JsonObject.class);
            if (ret.get("code").getAsInt() != 0) {
                throw new IOException(ret.get("message").getAsString());
            }
            return new Gson().fromJson(ret.get("data"), new TypeToken<List<StkResourceBean>>() {}.getType());
        }
    }
}
