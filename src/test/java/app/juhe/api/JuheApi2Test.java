/*
 * Builds JuheApi2 through a BaseApiSub whose Retrofit base URL is fixed in createApiService, sends
 * each call to StandInServer, and collects the answer into a Got through BaseApi.handleObservable.
 * The assertions read values the server sends back, such as the paging values passed as query
 * parameters. They therefore cover both what a call sends and how its reply is parsed. juhe()
 * starts the server on every use, and each test gets its own service.
 */
package app.juhe.api;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import standin.Got;
import standin.StandInServer;
import stark.common.apis.juhe.bean.JhComRetBean;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.BaseApiSub;

/** JuheApi2 calls through Retrofit. */
@RunWith(RobolectricTestRunner.class)
public class JuheApi2Test {

    private static JuheApi2 juhe() {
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
        // getApiService returns Object, so the service is cast back to JuheApi2.
        return (JuheApi2) api.getApiService();
    }

    private static <T> Got<T> call(Observable<T> o) {
        Got<T> got = new Got<>();
        // handleObservable passes success, message and data to got.onResult, and await blocks
        // until that has happened.
        BaseApi.handleObservable(null, o, got::onResult);
        return got.await();
    }

    @Test
    public void aGetCallSendsItsQueryAndReadsTheAnswer() {
        Got<JhComRetBean<Object>> got = call(juhe().getJokeText("k1", 2, 5));
        assertEquals(0, got.data.error_code);
        // Page 2 and page size 5 come back as the strings "2" and "5", the form they had as query
        // parameters.
        assertEquals("2", ((Map<?, ?>) got.data.result).get("page"));
        assertEquals("5", ((Map<?, ?>) got.data.result).get("pagesize"));
    }

    @Test
    public void theConstellationCallReturnsTheRawText() {
        Got<String> got = call(juhe().getConstellationAll("k1", "aries", "today"));
        // got.msg is only the message shown on failure. This call is typed String, so the reply is
        // compared as exact raw JSON text and is not parsed.
        assertEquals(got.msg, "{\"resultcode\":\"200\",\"reason\":\"success\",\"result\":{\"consName\":\"aries\",\"type\":\"today\"},\"error_code\":0}", got.data);
    }

    @Test
    public void theListCallsParseTheirListResult() {
        JuheApi2 api = juhe();
        // Four calls that each take a form body, each expected to answer with the message success
        // and a one-item list.
        List<Observable<? extends JhComRetBean<? extends List<?>>>> calls = List.of(
                api.queryDreamCategory(new FormBody.Builder().add("key", "k1").build()),
                api.queryDreamDetail(new FormBody.Builder().add("key", "k1").add("q", "water").build()),
                api.queryCalendarTimeInfo(new FormBody.Builder().add("key", "k1").add("date", "2024-01-01").build()),
                api.queryWeatherCityList(new FormBody.Builder().add("key", "k1").build()));
        for (Observable<? extends JhComRetBean<? extends List<?>>> o : calls) {
            Got<? extends JhComRetBean<? extends List<?>>> got = call(o);
            assertEquals("success", got.msg);
            assertEquals(1, got.data.result.size());
        }
    }
}
