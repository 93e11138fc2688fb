/*
 * Uploads an audio file for speech recognition and passes the parsed result to a callback.
 * recognizeSpeech builds a Content-Type string from the format and sample rate. It sends the raw
 * file as the request body, with a device id and the token as query parameters, and hands the
 * observable to BaseApi.handleObservable.
 */
package o.app.base.ai;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;

import com.app.callback.ResultCallback;

import com.blankj.utilcode.util.DeviceUtils;

import java.io.File;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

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
    public static void recognizeSpeech(LifecycleOwner lifecycle, String format, int rate,
                                       String token, String srcFile,
                                       final ResultCallback<BdAiSpeechRet> callback) {
        // "audio/" is prepended only if it appears nowhere in format. For example, "wav" with rate
        // 16000 becomes "audio/wav;rate=16000", while "audio/pcm" with 8000 becomes
        // "audio/pcm;rate=8000".
        if (format.indexOf("audio/") < 0) {
            format = "audio/" + format;
        }
        format += ";rate=" + rate;
        // 设备唯一标识，优先取已缓存的值，用作cuid
        String cuid = DeviceUtils.getUniqueDeviceId();
        File file = new File(srcFile);
        // The body has no media type of its own, so the Content-Type comes from the header
        // argument built above.
        RequestBody fileBody = RequestBody.create(file, null);
        Observable<BdAiSpeechRet> o =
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
    public OkHttpClient setClient() {
        return null;
    }

    @Override
    public Object createApiService() {
        return initRetrofit("https://vop.baidu.com/").create(SpeechService.class);
    }
}
