/*
 * Handles the response to an age-generation request that VolcJalleVio.ageGeneration sends through
 * VolcJalleVioApi.execute. On failure it looks up the key again when the response code counts as a
 * limit, records a failed call and passes false to the caller. On success it saves the first
 * returned image under the cache key, decodes it into a Bitmap for the caller, then records a
 * successful call.
 */
package app.jallevio.volc;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.app.callback.ResultCallback;

import common.cache.LocalCache;
import androidx.lifecycle.LifecycleOwner;

import stark.common.apis.stk.ApiStatisticApi;
import stark.common.apis.stk.KeyType;
import stark.common.apis.visionai.volc.VolcCommonImgListRetBean;

public class AgeGenerationCallback implements ResultCallback
{
    public final LifecycleOwner   owner;
    public final VolcJalleVio   api;
    public final ResultCallback callback;
    /**
     * This is the same key VolcJalleVio checked before sending, so a later identical request is
     * answered from the cache.
     */
    public final String         cacheKey;

    public AgeGenerationCallback(VolcJalleVio api, LifecycleOwner owner, ResultCallback callback, String cacheKey)
    {
        this.api = api;
        this.owner = owner;
        this.callback = callback;
        this.cacheKey = cacheKey;
    }

    @Override
    public void onResult(boolean success, String msg, Object obj)
    {
        VolcCommonImgListRetBean bean = (VolcCommonImgListRetBean) obj;
        // A true flag without a body or data still takes the failure path.
        if (!success || bean == null || bean.data == null)
        {
            if (bean != null)
            {
                if (api.isReqLimitReached(bean.code))
                {
                    api.getKeyInfo(owner, KeyType.VOLC_AGE_GENERATION, true, null);
                }
                ApiStatisticApi.instance().apiCall(null, KeyType.VOLC_AGE_GENERATION, false, 0, null);
            }
            if (callback != null)
            {
                callback.onResult(false, msg, null);
            }
        }
        else
        {
            String base64Str = bean.data.getFirstBase64();
            LocalCache.saveBase64(cacheKey, base64Str);

            byte[] decode = LocalCache.readBytes(base64Str);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            if (callback != null)
            {
                callback.onResult(success, msg, bitmap);
            }
            ApiStatisticApi.instance().apiCall(null, KeyType.VOLC_AGE_GENERATION, true, 0, null);
        }
    }
}
