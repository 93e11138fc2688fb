package o.app.base.ai;

import java.util.List;

import k.h0;

import n.k0.a;
import n.k0.j_2;
import n.k0.m_2;
import n.k0.r;

import stark.common.apis.baidu.bean.BdAiCarIcrDataRet;
import stark.common.apis.baidu.bean.BdAiIcrDataRet;
import stark.common.apis.baidu.bean.BdAiImgRet;

/**
 * Each call sends the access token as a query parameter and the fields as a form body, matching
 * the fixed Content-Type header.
 */
public interface ImageClassifyService {
    /**
     * @param accessToken 平台access_token
     * @param formBody    表单数据
     */
    @n.k0.m_2("v1/animal")
    @j_2("Content-Type: application/x-www-form-urlencoded")
    h.a.d_2<BdAiImgRet<List<BdAiIcrDataRet>>> recognizeAnimal(@n.k0.r("access_token") String accessToken,
                                                              @a h0 formBody);

    @m_2("v1/plant")
    @j_2("Content-Type: application/x-www-form-urlencoded")
    h.a.d_2<BdAiImgRet<List<BdAiIcrDataRet>>> recognizePlant(@r("access_token") String accessToken,
                                                             @a h0 formBody);

    /**
     * Car results use BdAiCarIcrDataRet elements, so callers cannot share one callback with the
     * animal and plant calls.
     */
    @m_2("v1/car")
    @j_2("Content-Type: application/x-www-form-urlencoded")
    h.a.d_2<BdAiImgRet<List<BdAiCarIcrDataRet>>> recognizeCar(@r("access_token") String accessToken,
                                                              @a h0 formBody);
}
