// Stand-in for the maker's SDK (stark.common.basic), not served by any registry.
package stark.common.basic.retrofit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import standin.StandIn;

/** A Retrofit service holder: subclasses build the service once, from {@link #initRetrofit}. */
public abstract class BaseApiSub extends BaseApi {

    private Object apiService;

    /** The OkHttp client to use, or null for a plain one. */
    public abstract OkHttpClient setClient();

    public abstract Object createApiService();

    public synchronized Object getApiService() {
        if (apiService == null) {
            apiService = createApiService();
        }
        return apiService;
    }

    /** Retrofit on baseUrl with scalars, Gson and RxJava 3; requests go to the stand-in server when set. */
    public Retrofit initRetrofit(String baseUrl) {
        OkHttpClient client = setClient();
        OkHttpClient.Builder builder = client != null ? client.newBuilder() : new OkHttpClient.Builder();
        builder.addInterceptor(new StandIn());
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(builder.build())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }
}
