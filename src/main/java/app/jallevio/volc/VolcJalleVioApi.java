package app.jallevio.volc;

import android.text.TextUtils;

import f.b.a.d.k_2;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import k.b0;
import k.e0;

import n.c0;

import stark.common.apis.visionai.volc.IVolcVisionAiApiService;
import stark.common.apis.visionai.volc.VolcCommonRetBean;
import stark.common.basic.retrofit.BaseApiSub;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.basic.utils.RxUtil;

public class VolcJalleVioApi extends BaseApiSub {

    public VolcRequestSigner signer = new VolcRequestSigner();

    /**
     * Version and Action always go together in a map built here.
     */
    public Map<String, String> buildParams(String action, String version) {
        Map<String, String> params = new HashMap<>();
        params.put("Version", version);
        params.put("Action", action);
        return params;
    }

    /**
     * The signer reads these when each request is signed, so they must be set before the first
     * request. Until then signing throws and requests go out unsigned.
     */
    public void setCredentials(String accessKey, String secretKey) {
        signer.accessKey = accessKey;
        signer.secretKey = secretKey;
    }

    @Override
    public Object createApiService() {
        IVolcVisionAiApiService apiService = initRetrofit("https://visual.volcengineapi.com/").b(IVolcVisionAiApiService.class);
        return apiService;
    }

    @Override
    public b0 setClient() {
        b0.a builder = new b0.a();
        // Every request through this client is signed just before it is sent.
        builder.a(chain -> {
            e0 request = chain.T();
            request = signer.signRequest(request);
            return chain.e(request);
        });
        return new b0(builder);
    }

    /**
     * Runs the call off the caller's thread and reports through callback. A call that throws
     * yields a null response and the message "Response is null".
     */
    public static <T extends VolcCommonRetBean> void execute(n.d_2 call, Class<T> cls, IReqRetCallback<T> callback) {
        RxUtil.create(new RxUtil.Callback<c0>() {
            @Override
            public void doBackground(h.a.p.b.c_2<c0> emitter) {
                c0 res = null;
                try {
                    res = call.S();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ((h.a.p.f.e.a.b.a) emitter).d(res);
            }

            @Override
            public void accept(c0 retVal) {
                boolean success = false;
                T tData = null;
                if (retVal != null) {
                    String json = null;
                    // Only status 200 counts as success. Other statuses still have their body
                    // parsed, so the server's message reaches the callback.
                    if (retVal.a.d == 200) {
                        success = true;
                        json = retVal.b.toString();
                    } else {
                        try {
                            json = new String(retVal.c.bytes());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (!TextUtils.isEmpty(json)) {
                        tData = k_2.a(json, cls);
                    }
                    // "Error" is used when the body was empty or did not parse.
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
