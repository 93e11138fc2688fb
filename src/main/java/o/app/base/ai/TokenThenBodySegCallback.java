/*
 * Once an access token arrives as the result data, starts body segmentation for the stored image
 * through BodySegApi.segment. It passes the same wrapped callback, so that callback receives the
 * segmentation result directly.
 */
package o.app.base.ai;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.app.callback.ResultCallback;

import stark.common.apis.baidu.bean.BdAiHmSegRet;

/**
 * 获取access_token后的回调，然后去请求人体分割数据
 */
public class TokenThenBodySegCallback implements ResultCallback<String> {
    public final ResultCallback<BdAiHmSegRet> callback;
    public final LifecycleOwner lifecycle;
    public final String image;

    public TokenThenBodySegCallback(BodySegApiHelper bodySegApiHelper,
                                    ResultCallback<BdAiHmSegRet> callback, LifecycleOwner lifecycle,
                                    String image) {
        this.callback = callback;
        this.lifecycle = lifecycle;
        this.image = image;
    }

    @Override
    public void onResult(boolean isOk, String msg, String data) {
        String accessToken = data;
        // With a null or empty token there is no segmentation request, and if a callback is set,
        // it gets the incoming isOk and msg with null data.
        if (TextUtils.isEmpty(accessToken)) {
            if (callback != null) {
                callback.onResult(isOk, msg, null);
            }
        } else {
            BodySegApi.segment(lifecycle, accessToken, image, callback);
        }
    }
}
