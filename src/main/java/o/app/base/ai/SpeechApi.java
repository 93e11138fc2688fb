package o.app.base.ai;

import com.app.callback.ResultCallback;

import f.b.a.d.k0;

import java.io.File;

import k.b0;
import k.f0;

import stark.common.apis.baidu.bean.BdAiSpeechRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.BaseApiSub;

public class SpeechApi extends BaseApiSub {

    public static SpeechApi instance = new SpeechApi();

    /**
     * @param format  音频文件格式
     * @param rate    采样率
     * @param token   平台access_token
     * @param srcFile 音频文件路径
     */
    public static void recognizeSpeech(d.s.j_2 lifecycle, String format, int rate,
                                       String token, String srcFile,
                                       final ResultCallback<BdAiSpeechRet> callback) {
        // The audio/ prefix is added only when it appears nowhere in format, and the rate is
        // always appended: wav with 16000 becomes audio/wav;rate=16000. format must not be null or
        // already carry a rate.
        if (format.indexOf("audio/") < 0) {
            format = "audio/" + format;
        }
        format += ";rate=" + rate;
        // 设备唯一标识，优先取已缓存的值，用作cuid
        String cuid;
        // The cached value is checked again inside the lock because another thread may have set it
        // in the meantime. A saved KEY_UDID string is copied into the cache so later calls skip
        // the lookup.
        if (f.b.a.d.h_2.a_4 == null) {
            synchronized (f.b.a.d.h_2.class) {
                if (f.b.a.d.h_2.a_4 == null) {
                    String udid = k0.d().a.getString("KEY_UDID", null);
                    if (udid != null) {
                        f.b.a.d.h_2.a_4 = udid;
                        cuid = f.b.a.d.h_2.a_4;
                    } else {
                        cuid = f.b.a.d.h_2.a("");
                    }
                } else {
                    cuid = f.b.a.d.h_2.a_4;
                }
            }
        } else {
            cuid = f.b.a.d.h_2.a_4;
        }
        File file = new File(srcFile);
        f0 fileBody = new f0(file, null);
        h.a.d_2<BdAiSpeechRet> o =
                ((SpeechService) instance.getApiService()).recognize(format, cuid, token, fileBody);
        BaseApi.handleObservable(lifecycle, o, new BaseApi.IObserverCallback<BdAiSpeechRet>() {
            @Override
            public void onResult(boolean isOk, String msg, BdAiSpeechRet data) {
                if (callback != null) {
                    if (!isOk) {
                        callback.onResult(false, msg, null);
                    } else {
                        callback.onResult(true, msg, data);
                    }
                }
            }
        });
    }

    @Override
    public b0 setClient() {
        return null;
    }

    @Override
    public Object createApiService() {
        return initRetrofit("https://vop.baidu.com/").b(SpeechService.class);
    }
}
