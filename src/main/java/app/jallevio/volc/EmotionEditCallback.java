/*
 * Completes an emotion-edit request from VolcJalleVio.emotionEdit, which picks the cache key and
 * passes this object to VolcJalleVioApi.execute. Failure means a false flag, no body or no data,
 * and it gives the caller false with a null result. Before that, a key refresh may run and a
 * failed call is recorded when a body arrived. Success stores the returned image string, decodes
 * it to a Bitmap for the caller and records a successful call afterwards.
 */
package app.jallevio.volc;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.app.callback.ResultCallback;

import common.cache.LocalCache;
import androidx.lifecycle.LifecycleOwner;

import stark.common.apis.stk.ApiStatisticApi;
import stark.common.apis.stk.KeyType;
import stark.common.apis.visionai.volc.VolcCommonImgRetBean;

public class EmotionEditCallback implements ResultCallback
{
    public final LifecycleOwner   owner;
    public final VolcJalleVio   api;
    public final ResultCallback callback;
    public final String         cacheKey;

    public EmotionEditCallback(VolcJalleVio api, LifecycleOwner owner, ResultCallback callback, String cacheKey)
    {
        this.api = api;
        this.owner = owner;
        this.callback = callback;
        this.cacheKey = cacheKey;
    }

    @Override
    public void onResult(boolean success, String msg, Object obj)
    {
        VolcCommonImgRetBean bean = (VolcCommonImgRetBean) obj;
        if (!success || bean == null || bean.data == null)
        {
            if (bean != null)
            {
                if (api.isReqLimitReached(bean.code))
                {
                    // This passes true as the third argument, where the first lookup in
                    // VolcJalleVio passes false, and it is reached only after a limit code.
                    api.getKeyInfo(owner, KeyType.VOLC_EMOTION_EDIT, true, null);
                }
                ApiStatisticApi.instance().apiCall(null, KeyType.VOLC_EMOTION_EDIT, false, 0, null);
            }
            if (callback != null)
            {
                callback.onResult(false, msg, null);
            }
        }
        else
        {
            String base64Str = bean.data.image;
            LocalCache.saveBase64(cacheKey, base64Str);

            byte[] decode = LocalCache.readBytes(base64Str);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            if (callback != null)
            {
                callback.onResult(success, msg, bitmap);
            }
            ApiStatisticApi.instance().apiCall(null, KeyType.VOLC_EMOTION_EDIT, true, 0, null);
        }
    }
}
