/*
 * Declares the Retrofit endpoints this client calls. The four relative paths (sxpd/query,
 * fapig/constellation/query, xzpd/query, fapig/zodiac/query) resolve against the base URL given
 * when Retrofit is built, while every absolute URL bypasses it. Most methods POST a caller-built
 * RequestBody; the three GET methods pass key and arguments as query parameters instead. Results
 * come back as Observables, which with Retrofit's RxJava adapter send nothing until subscribed.
 */
package app.juhe.api;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import stark.common.apis.juhe.bean.JhBestStatureBean;
import stark.common.apis.juhe.bean.JhBirthEightBean;
import stark.common.apis.juhe.bean.JhBirthFlowerBean;
import stark.common.apis.juhe.bean.JhBirthdayBook;
import stark.common.apis.juhe.bean.JhCalendarBean;
import stark.common.apis.juhe.bean.JhCalendarTimeInfoBean;
import stark.common.apis.juhe.bean.JhCharConvertBean;
import stark.common.apis.juhe.bean.JhComRet1Bean;
import stark.common.apis.juhe.bean.JhComRetBean;
import stark.common.apis.juhe.bean.JhConstInfoBean;
import stark.common.apis.juhe.bean.JhConstPairBean;
import stark.common.apis.juhe.bean.JhDreamCategoryBean;
import stark.common.apis.juhe.bean.JhDreamDetailBean;
import stark.common.apis.juhe.bean.JhFootballGamesBean;
import stark.common.apis.juhe.bean.JhFootballGamesRankBean;
import stark.common.apis.juhe.bean.JhIpAddrBean;
import stark.common.apis.juhe.bean.JhJtwzdmQueryBean;
import stark.common.apis.juhe.bean.JhNewDetailBean;
import stark.common.apis.juhe.bean.JhNewsListBean;
import stark.common.apis.juhe.bean.JhPhoneAddrBean;
import stark.common.apis.juhe.bean.JhWeather;
import stark.common.apis.juhe.bean.JhWeatherCity;
import stark.common.apis.juhe.bean.JhWeatherLivingIndex;
import stark.common.apis.juhe.bean.JhZodiacInfoBean;
import stark.common.apis.juhe.bean.JhZodiacPairBean;

public interface JuheApi2
{
    /**
     * Because this path is relative, changing the base URL moves this call together with the other
     * three relative endpoints.
     */
    @POST("sxpd/query")
    Observable<JhComRetBean<JhZodiacPairBean>> getZodiacPair(@Body RequestBody body);

    @POST("https://apis.juhe.cn/birthEight/query")
    Observable<JhComRetBean<JhBirthEightBean>> queryBirthEight(@Body RequestBody body);

    @POST("http://v.juhe.cn/toutiao/content")
    Observable<JhComRetBean<JhNewDetailBean>> getToutiaoContent(@Body RequestBody body);

    /**
     * Parsed into JhComRet1Bean rather than JhComRetBean, as is getPhoneAddress, so both results
     * must be read through that wrapper's fields.
     */
    @POST("https://apis.juhe.cn/ip/ipNewV3")
    Observable<JhComRet1Bean<JhIpAddrBean>> queryIpAddress(@Body RequestBody body);

    @POST("https://apis.juhe.cn/simpleWeather/query")
    Observable<JhComRetBean<JhWeather>> querySimpleWeather(@Body RequestBody body);

    /**
     * The type argument is a List, so the JSON array is mapped into JhDreamCategoryBean items; the
     * other List-typed endpoints work the same way.
     */
    @POST("http://v.juhe.cn/dream/category")
    Observable<JhComRetBean<List<JhDreamCategoryBean>>> queryDreamCategory(@Body RequestBody body);

    /**
     * Delivered as a raw String that callers parse themselves. Retrofit omits any query parameter
     * passed as null.
     */
    @GET("http://web.juhe.cn/constellation/getAll")
    Observable<String> getConstellationAll(@Query("key") String key, @Query("consName") String zodiacStr, @Query("type") String time);

    @POST("http://v.juhe.cn/dream/query")
    Observable<JhComRetBean<List<JhDreamDetailBean>>> queryDreamDetail(@Body RequestBody body);

    @POST("https://apis.juhe.cn/fapig/stature/query")
    Observable<JhComRetBean<JhBestStatureBean>> queryBestStature(@Body RequestBody body);

    @POST("fapig/constellation/query")
    Observable<JhComRetBean<JhConstInfoBean>> queryConstInfo(@Body RequestBody body);

    @POST("https://apis.juhe.cn/fapig/birthdayFlower/query")
    Observable<JhComRetBean<JhBirthFlowerBean>> queryBirthdayFlower(@Body RequestBody body);

    @POST("https://apis.juhe.cn/fapigw/wzdm/query")
    Observable<JhComRetBean<JhJtwzdmQueryBean>> queryJtwzdm(@Body RequestBody body);

    @POST("xzpd/query")
    Observable<JhComRetBean<JhConstPairBean>> queryConstPair(@Body RequestBody body);

    @POST("fapig/zodiac/query")
    Observable<JhComRetBean<JhZodiacInfoBean>> queryZodiacInfo(@Body RequestBody body);

    @POST("http://v.juhe.cn/laohuangli/d")
    Observable<JhComRetBean<JhCalendarBean>> queryCalendarDetail(@Body RequestBody body);

    @POST("https://apis.juhe.cn/fapig/football/rank")
    Observable<JhComRetBean<JhFootballGamesRankBean>> queryFootballRank(@Body RequestBody body);

    @POST("https://apis.juhe.cn/fapig/birthdayBook/query")
    Observable<JhComRetBean<JhBirthdayBook>> queryBirthdayBook(@Body RequestBody body);

    @POST("http://v.juhe.cn/laohuangli/h")
    Observable<JhComRetBean<List<JhCalendarTimeInfoBean>>> queryCalendarTimeInfo(@Body RequestBody body);

    /**
     * page and pageSize are primitives, so both are always sent. The payload is typed only as
     * Object, which leaves its structure to the caller.
     */
    @GET("http://v.juhe.cn/joke/content/text.php")
    Observable<JhComRetBean<Object>> getJokeText(@Query("key") String key, @Query("page") int page, @Query("pagesize") int pageSize);

    @POST("https://apis.juhe.cn/simpleWeather/life")
    Observable<JhComRetBean<JhWeatherLivingIndex>> queryWeatherLife(@Body RequestBody body);

    @POST("https://apis.juhe.cn/fapig/football/query")
    Observable<JhComRetBean<JhFootballGamesBean>> queryFootballGames(@Body RequestBody body);

    /**
     * Both arguments go in the query string; a null phone is left out by Retrofit rather than sent
     * empty.
     */
    @GET("https://apis.juhe.cn/mobile/get")
    Observable<JhComRet1Bean<JhPhoneAddrBean>> getPhoneAddress(@Query("key") String key, @Query("phone") String phone);

    @POST("https://apis.juhe.cn/simpleWeather/cityList")
    Observable<JhComRetBean<List<JhWeatherCity>>> queryWeatherCityList(@Body RequestBody body);

    /**
     * Returns JhCharConvertBean directly, with no JhComRetBean or JhComRet1Bean envelope around
     * it.
     */
    @POST("http://japi.juhe.cn/charconvert/change.from")
    Observable<JhCharConvertBean> changeCharset(@Body RequestBody body);

    @POST("http://v.juhe.cn/toutiao/index")
    Observable<JhComRetBean<JhNewsListBean>> queryToutiaoIndex(@Body RequestBody body);
}
