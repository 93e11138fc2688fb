package app.juhe.api;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.OkHttpClient;
import standin.Got;
import standin.StandInServer;
import stark.common.apis.juhe.bean.JhComRetBean;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.BaseApiSub;

/** A JuheApi2 call through Retrofit (job 19). */
@RunWith(RobolectricTestRunner.class)
public class JuheApi2Test {

    @Test
    public void aGetCallSendsItsQueryAndReadsTheAnswer() {
        StandInServer.start();
        BaseApiSub api = new BaseApiSub() {
            @Override
            public OkHttpClient setClient() {
                return null;
            }

            @Override
            public Object createApiService() {
                return initRetrofit("https://apis.juhe.cn/").create(JuheApi2.class);
            }
        };
        Got<JhComRetBean<Object>> got = new Got<>();
        BaseApi.handleObservable(null, ((JuheApi2) api.getApiService()).getJokeText("k1", 2, 5), got::onResult);
        assertEquals(0, got.await().data.error_code);
        assertEquals("2", ((Map<?, ?>) got.data.result).get("page"));
        assertEquals("5", ((Map<?, ?>) got.data.result).get("pagesize"));
    }
}
