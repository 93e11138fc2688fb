package o.app.base.ai;

import k.h0;

import n.k0.a;
import n.k0.j_2;
import n.k0.m_2;
import n.k0.r;

import stark.common.apis.baidu.bean.BdAiHmSegRet;

/**
 * The token goes in the query as access_token; image and type go in the form body.
 */
public interface BodySegService {
    /**
     * v1/body_seg
     *
     * @param accessToken 平台access_token
     * @param formBody    表单数据
     */
    @m_2("v1/body_seg")
    @j_2("Content-Type: application/x-www-form-urlencoded")
    h.a.d_2<BdAiHmSegRet> segmentBody(@r("access_token") String accessToken,
                                      @a h0 formBody);
}
