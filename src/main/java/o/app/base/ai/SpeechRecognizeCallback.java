/*
 * Holds the audio settings and file path until an access token arrives, then starts recognition
 * through SpeechApi.recognizeSpeech, whose result goes to the wrapped callback.
 */
package o.app.base.ai;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.app.callback.ResultCallback;

import stark.common.apis.baidu.bean.BdAiSpeechRet;

/**
 * 获取access_token后的回调，然后去识别语音
 */
public class SpeechRecognizeCallback implements ResultCallback<String> {
    public final ResultCallback<BdAiSpeechRet> callback;
    public final LifecycleOwner lifecycle;
    /**
     * Passed to SpeechApi as given, where a bare value such as "wav" becomes "audio/wav".
     */
    public final String audioFormat;
    /**
     * Appended to the Content-Type as ";rate=" plus this number.
     */
    public final int sampleRate;
    public final String filePath;

    public SpeechRecognizeCallback(SpeechApiHelper speechApiHelper,
                                   ResultCallback<BdAiSpeechRet> callback, LifecycleOwner lifecycle,
                                   String audioFormat, int sampleRate,
                                   String filePath) {
        this.callback = callback;
        this.lifecycle = lifecycle;
        this.audioFormat = audioFormat;
        this.sampleRate = sampleRate;
        this.filePath = filePath;
    }

    @Override
    public void onResult(boolean isOk, String msg, String data) {
        String accessToken = data;
        // A null or empty token means no upload, and the callback, if any, gets the incoming isOk
        // and msg with null data.
        if (TextUtils.isEmpty(accessToken)) {
            if (callback != null) {
                callback.onResult(isOk, msg, null);
            }
        } else {
            SpeechApi.recognizeSpeech(lifecycle, audioFormat, sampleRate, accessToken, filePath, callback);
        }
    }
}
