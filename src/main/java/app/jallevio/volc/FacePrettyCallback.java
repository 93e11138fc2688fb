/*
 * Receives the face-pretty reply for requests made by VolcJalleVio.facePretty. Failed replies may
 * cause a new key lookup and, when a body exists, a failed-call record, then give the caller false
 * and null. Successful replies are saved under cacheKey and decoded into a Bitmap. That Bitmap is
 * passed to the caller, and only then is the reply counted as a successful call.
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

public class FacePrettyCallback implements ResultCallback
{
    public final LifecycleOwner   owner;
    public final VolcJalleVio   api;
    public final ResultCallback callback;
    public final String         cacheKey;

    public FacePrettyCallback(VolcJalleVio api, LifecycleOwner owner, ResultCallback callback, String cacheKey)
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
                    api.getKeyInfo(owner, KeyType.VOLC_FACE_PRETTY, true, null);
                }
                ApiStatisticApi.instance().apiCall(null, KeyType.VOLC_FACE_PRETTY, false, 0, null);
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

            // The image is decoded from the string itself, not reread from the cache.
            byte[] decode = LocalCache.readBytes(base64Str);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            if (callback != null)
            {
                callback.onResult(success, msg, bitmap);
            }
            // This is recorded only after the caller has been handed the bitmap.
            ApiStatisticApi.instance().apiCall(null, KeyType.VOLC_FACE_PRETTY, true, 0, null);
        }
    }
}
