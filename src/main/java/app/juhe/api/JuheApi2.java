package app.juhe.api;

import h.a.d_2;

import java.util.List;

import k.h0;

import n.k0.f_2;
import n.k0.m_2;
import n.k0.r;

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

/**
 * Each call takes its parameters as a prebuilt request body unless it lists them one by one.
 * Results come wrapped in JhComRetBean unless another type is named.
 */
public interface JuheApi2
{
    /**
     * This path is relative, so it resolves against the base URL the service is built with. The
     * calls with full URLs do not depend on that base URL.
     */
    @m_2("sxpd/query")
    d_2<JhComRetBean<JhZodiacPairBean>> getZodiacPair(@n.k0.a h0 body);

    @m_2("https://apis.juhe.cn/birthEight/query")
    d_2<JhComRetBean<JhBirthEightBean>> queryBirthEight(@n.k0.a h0 body);

    @m_2("http://v.juhe.cn/toutiao/content")
    d_2<JhComRetBean<JhNewDetailBean>> getToutiaoContent(@n.k0.a h0 body);

    /**
     * Uses the JhComRet1Bean wrapper instead of JhComRetBean, so its result is read differently
     * from most calls here.
     */
    @m_2("https://apis.juhe.cn/ip/ipNewV3")
    d_2<JhComRet1Bean<JhIpAddrBean>> queryIpAddress(@n.k0.a h0 body);

    @m_2("https://apis.juhe.cn/simpleWeather/query")
    d_2<JhComRetBean<JhWeather>> querySimpleWeather(@n.k0.a h0 body);

    @m_2("http://v.juhe.cn/dream/category")
    d_2<JhComRetBean<List<JhDreamCategoryBean>>> queryDreamCategory(@n.k0.a h0 body);

    /**
     * Returns the raw response text with no bean bound, so the caller must parse it.
     */
    @f_2("http://web.juhe.cn/constellation/getAll")
    d_2<String> getConstellationAll(@r("key") String key, @r("consName") String zodiacStr, @r("type") String time);

    @m_2("http://v.juhe.cn/dream/query")
    d_2<JhComRetBean<List<JhDreamDetailBean>>> queryDreamDetail(@n.k0.a h0 body);

    @m_2("https://apis.juhe.cn/fapig/stature/query")
    d_2<JhComRetBean<JhBestStatureBean>> queryBestStature(@n.k0.a h0 body);

    /**
     * Relative path like sxpd/query, so it also depends on the base URL; the same holds for
     * xzpd/query and fapig/zodiac/query below.
     */
    @m_2("fapig/constellation/query")
    d_2<JhComRetBean<JhConstInfoBean>> queryConstInfo(@n.k0.a h0 body);

    @m_2("https://apis.juhe.cn/fapig/birthdayFlower/query")
    d_2<JhComRetBean<JhBirthFlowerBean>> queryBirthdayFlower(@n.k0.a h0 body);

    @m_2("https://apis.juhe.cn/fapigw/wzdm/query")
    d_2<JhComRetBean<JhJtwzdmQueryBean>> queryJtwzdm(@n.k0.a h0 body);

    @m_2("xzpd/query")
    d_2<JhComRetBean<JhConstPairBean>> queryConstPair(@n.k0.a h0 body);

    @m_2("fapig/zodiac/query")
    d_2<JhComRetBean<JhZodiacInfoBean>> queryZodiacInfo(@n.k0.a h0 body);

    @m_2("http://v.juhe.cn/laohuangli/d")
    d_2<JhComRetBean<JhCalendarBean>> queryCalendarDetail(@n.k0.a h0 body);

    @m_2("https://apis.juhe.cn/fapig/football/rank")
    d_2<JhComRetBean<JhFootballGamesRankBean>> queryFootballRank(@n.k0.a h0 body);

    @m_2("https://apis.juhe.cn/fapig/birthdayBook/query")
    d_2<JhComRetBean<JhBirthdayBook>> queryBirthdayBook(@n.k0.a h0 body);

    @m_2("http://v.juhe.cn/laohuangli/h")
    d_2<JhComRetBean<List<JhCalendarTimeInfoBean>>> queryCalendarTimeInfo(@n.k0.a h0 body);

    /**
     * The data part is left as Object, so callers must inspect its shape themselves. page and
     * pagesize are sent as given, with no range check here.
     */
    @f_2("http://v.juhe.cn/joke/content/text.php")
    d_2<JhComRetBean<Object>> getJokeText(@r("key") String key, @r("page") int page, @r("pagesize") int pageSize);

    @m_2("https://apis.juhe.cn/simpleWeather/life")
    d_2<JhComRetBean<JhWeatherLivingIndex>> queryWeatherLife(@n.k0.a h0 body);

    @m_2("https://apis.juhe.cn/fapig/football/query")
    d_2<JhComRetBean<JhFootballGamesBean>> queryFootballGames(@n.k0.a h0 body);

    @f_2("https://apis.juhe.cn/mobile/get")
    d_2<JhComRet1Bean<JhPhoneAddrBean>> getPhoneAddress(@r("key") String key, @r("phone") String phone);

    @m_2("https://apis.juhe.cn/simpleWeather/cityList")
    d_2<JhComRetBean<List<JhWeatherCity>>> queryWeatherCityList(@n.k0.a h0 body);

    /**
     * Returns JhCharConvertBean directly, with no common wrapper around it.
     */
    @m_2("http://japi.juhe.cn/charconvert/change.from")
    d_2<JhCharConvertBean> changeCharset(@n.k0.a h0 body);

    @m_2("http://v.juhe.cn/toutiao/index")
    d_2<JhComRetBean<JhNewsListBean>> queryToutiaoIndex(@n.k0.a h0 body);
}
