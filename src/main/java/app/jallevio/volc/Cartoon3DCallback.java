/*
 * Handles the response to a 3D game cartoon request sent by VolcJalleVio.f3DGameCartoon. A failed
 * response with a body may trigger a fresh key lookup and is recorded as a failed call before the
 * caller gets false and a null result. A good response has its single image string saved under
 * cacheKey and decoded into a Bitmap for the caller, and only then is it recorded as a successful
 * call.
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

public class Cartoon3DCallback implements ResultCallback
{
    public final LifecycleOwner   owner;
    public final VolcJalleVio   api;
    public final ResultCallback callback;
    public final String         cacheKey;

    public Cartoon3DCallback(VolcJalleVio api, LifecycleOwner owner, ResultCallback callback, String cacheKey)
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
                // Only codes that isReqLimitReached accepts start a new key lookup, and that
                // lookup passes a null callback, so its result is not used here.
                if (api.isReqLimitReached(bean.code))
                {
                    api.getKeyInfo(owner, KeyType.VOLC_3D_GAME_CARTOON, true, null);
                }
                ApiStatisticApi.instance().apiCall(null, KeyType.VOLC_3D_GAME_CARTOON, false, 0, null);
            }
            if (callback != null)
            {
                callback.onResult(false, msg, null);
            }
        }
        else
        {
            String base64Str = bean.data.image;
            // The image is saved before decoding, so VolcJalleVio finds it under this key next
            // time.
            LocalCache.saveBase64(cacheKey, base64Str);

            byte[] decode = LocalCache.readBytes(base64Str);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            if (callback != null)
            {
                callback.onResult(success, msg, bitmap);
            }
            ApiStatisticApi.instance().apiCall(null, KeyType.VOLC_3D_GAME_CARTOON, true, 0, null);
        }
    }
}
