/*
 * Turns the eye close-to-open service's reply into the caller's result for
 * VolcJalleVio.eyeClose2Open. When the reply failed, it may look up the key again, records a
 * failed call if a body came back and reports false with no bitmap. When it succeeded, the image
 * string is cached under cacheKey, decoded with BitmapFactory and delivered before a successful
 * call is recorded.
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

public class EyeClose2OpenCallback implements ResultCallback
{
    public final LifecycleOwner   owner;
    public final VolcJalleVio   api;
    public final ResultCallback callback;
    /**
     * For this request the key is the raw prefix plus the whole input base64 string, as built in
     * VolcJalleVio.
     */
    public final String         cacheKey;

    public EyeClose2OpenCallback(VolcJalleVio api, LifecycleOwner owner, ResultCallback callback, String cacheKey)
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
                    api.getKeyInfo(owner, KeyType.VOLC_EYE_CLOSE2OPEN, true, null);
                }
                ApiStatisticApi.instance().apiCall(null, KeyType.VOLC_EYE_CLOSE2OPEN, false, 0, null);
            }
            // The caller is told of every failure, with or without a body.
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
            ApiStatisticApi.instance().apiCall(null, KeyType.VOLC_EYE_CLOSE2OPEN, true, 0, null);
        }
    }
}
