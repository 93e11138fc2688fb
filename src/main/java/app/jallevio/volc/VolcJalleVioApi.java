/*
 * Provides a Retrofit client for a signed image-processing HTTP API. The OkHttp client from
 * setClient passes every outgoing request through the shared signer, so setCredentials must run
 * before requests if they are to carry a valid Authorization header. buildParams returns a new map
 * holding just the Version and Action entries. execute runs a prepared Retrofit Call off the main
 * thread and turns its response into a typed bean for a ResultCallback.
 */
package app.jallevio.volc;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Response;

import stark.common.apis.visionai.volc.IVolcVisionAiApiService;
import stark.common.apis.visionai.volc.VolcCommonRetBean;
import stark.common.basic.retrofit.BaseApiSub;
import com.app.callback.ResultCallback;
import stark.common.basic.utils.RxUtil;

public class VolcJalleVioApi extends BaseApiSub {

    public VolcRequestSigner signer = new VolcRequestSigner();

    public Map<String, String> buildParams(String action, String version) {
        Map<String, String> params = new HashMap<>();
        params.put("Version", version);
        params.put("Action", action);
        return params;
    }

    public void setCredentials(String accessKey, String secretKey) {
        signer.accessKey = accessKey;
        signer.secretKey = secretKey;
    }

    @Override
    public Object createApiService() {
        return initRetrofit("https://visual.volcengineapi.com/").create(IVolcVisionAiApiService.class);
    }

    @Override
    public OkHttpClient setClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The interceptor swaps each request for its signed copy before proceeding. If signing
        // throws, signRequest hands back the original request, which is then sent unsigned.
        builder.addInterceptor(chain -> {
            Request request = chain.request();
            request = signer.signRequest(request);
            return chain.proceed(request);
        });
        return builder.build();
    }

    /**
     * call.execute() blocks, so it runs inside doBackground. A thrown exception is only printed
     * and leaves res null.
     */
    public static <T extends VolcCommonRetBean> void execute(Call call, Class<T> cls, ResultCallback<T> callback) {
        RxUtil.create(new RxUtil.Callback<Response>() {
            @Override
            public void doBackground(ObservableEmitter<Response> emitter) {
                Response res = null;
                try {
                    res = call.execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                emitter.onNext(res);
            }

            @Override
            public void accept(Response response) {
                boolean success = false;
                T tData = null;
                if (response != null) {
                    String json = null;
                    // Only status 200 counts as success. Any other code, such as 401, has its
                    // error body read as text and still parsed into cls, so the callback gets
                    // success=false with the server's message and the parsed bean. "Error" is used
                    // only when no bean was obtained.
                    if (response.code() == 200) {
                        success = true;
                        json = response.body().toString();
                    } else {
                        try {
                            json = new String(response.errorBody().bytes());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (!TextUtils.isEmpty(json)) {
                        tData = GsonUtils.fromJson(json, cls);
                    }
                    String message = tData != null ? tData.message : "Error";
                    if (callback != null) {
                        callback.onResult(success, message, tData);
                    }
                } else {
                    if (callback != null) {
                        callback.onResult(false, "Response is null", null);
                    }
                }
            }
        });
    }
}
