package o.app.base.ai;

import k.h0;

import n.k0.a;
import n.k0.i_2;
import n.k0.m_2;
import n.k0.r;

import stark.common.apis.baidu.bean.BdAiSpeechRet;

/**
 * Content-Type is passed per call as a header. The query uses token, not access_token, alongside
 * cuid.
 */
public interface SpeechService {
    /**
     * @param contentType 音频格式及采样率，如 audio/wav;rate=16000
     * @param cuid        设备唯一标识
     * @param token       平台access_token
     * @param body        音频文件数据
     */
    @m_2("server_api")
    h.a.d_2<BdAiSpeechRet> recognize(
            @i_2("Content-Type") String contentType,
            @r("cuid") String cuid,
            @r("token") String token,
            @a h0 body);
}
