// Stand-in for the maker's SDK (stark.common.basic), not served by any registry.
package stark.common.basic.appserver;

import okhttp3.OkHttpClient;
import stark.common.basic.retrofit.BaseApiSub;

/** A Retrofit service on the app server at baseUrl. */
public abstract class AppServerBaseApi extends BaseApiSub {

    public final String baseUrl;

    public AppServerBaseApi(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Override
    public OkHttpClient setClient() {
        return null;
    }
}
