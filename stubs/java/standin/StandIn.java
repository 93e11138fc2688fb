// Part of the project's stand-in server (standin), replacing the hosts the code names; not from any registry.
package standin;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The setting {@code standin.url}: while that system property is set, every request through an
 * OkHttp client with this interceptor goes to the stand-in server, path and query kept.
 */
public class StandIn implements Interceptor {

    /** url with the scheme, host and port of {@code standin.url}; url itself when it is not set. */
    public static HttpUrl rewrite(HttpUrl url) {
        String base = System.getProperty("standin.url");
        if (base == null || base.isEmpty()) {
            return url;
        }
        HttpUrl to = HttpUrl.get(base);
        return url.newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        return chain.proceed(request.newBuilder().url(rewrite(request.url())).build());
    }
}
