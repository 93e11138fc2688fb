/*
 * Turns a successful token fetch into a car recognition call. The token from onResult's data goes
 * to ImageClassifyApi.recognizeCar with the stored lifecycle owner and image, and the wrapped
 * callback receives the result.
 */
package o.app.base.ai;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.app.callback.ResultCallback;

import java.util.List;

import stark.common.apis.baidu.bean.BdAiCarIcrDataRet;
import stark.common.apis.baidu.bean.BdAiImgRet;

/**
 * 获取access_token后的回调，然后去识别车辆
 */
public class CarCallback implements ResultCallback<String> {
    public final ResultCallback<BdAiImgRet<List<BdAiCarIcrDataRet>>> callback;
    public final LifecycleOwner lifecycle;
    public final String image;

    public CarCallback(ImageClassifyApiHelper imageClassifyApiHelper,
                       ResultCallback<BdAiImgRet<List<BdAiCarIcrDataRet>>> callback, LifecycleOwner lifecycle,
                       String image) {
        this.callback = callback;
        this.lifecycle = lifecycle;
        this.image = image;
    }

    @Override
    public void onResult(boolean isOk, String msg, String data) {
        String accessToken = data;
        // A null or empty token skips the request and forwards isOk and msg unchanged with null
        // data, when a callback is set.
        if (TextUtils.isEmpty(accessToken)) {
            if (callback != null) {
                callback.onResult(isOk, msg, null);
            }
        } else {
            ImageClassifyApi.recognizeCar(lifecycle, accessToken, image, callback);
        }
    }
}
