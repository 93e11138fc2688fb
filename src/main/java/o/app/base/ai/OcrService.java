package o.app.base.ai;

import k.h0;

import n.k0.a;
import n.k0.j_2;
import n.k0.m_2;
import n.k0.r;

import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.baidu.bean.BdAiOcrBankCardRet;
import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet;
import stark.common.apis.baidu.bean.BdAiOcrIdCardRet;

/**
 * Only bankcard returns its bean inside BdAiImgRet. idcard and business_license deserialize the
 * response straight into their own beans.
 */
public interface OcrService {

    @m_2("v1/bankcard")
    @j_2("Content-Type: application/x-www-form-urlencoded")
    h.a.d_2<BdAiImgRet<BdAiOcrBankCardRet>> recognizeBankCard(
            @r("access_token") String accessToken,
            @a h0 body);

    /**
     * Callers must put id_card_side in the form; OcrApi sends front.
     */
    @m_2("v1/idcard")
    @j_2("Content-Type: application/x-www-form-urlencoded")
    h.a.d_2<BdAiOcrIdCardRet> recognizeIdCard(
            @r("access_token") String accessToken,
            @a h0 body);

    @m_2("v1/business_license")
    @j_2("Content-Type: application/x-www-form-urlencoded")
    h.a.d_2<BdAiOcrBusinessLicenseRet> recognizeBusinessLicense(
            @r("access_token") String accessToken,
            @a h0 body);
}
