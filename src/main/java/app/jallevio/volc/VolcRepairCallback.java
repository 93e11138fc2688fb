/*
 * Turns the typed result of the old-photo repair request into a Bitmap for the wrapped callback. A
 * failure, a null bean or a bean without data forwards false with the original message. When a
 * bean exists in that case, its code may trigger a key-info refresh through api, and a failed call
 * is recorded. On success the first base64 image is cached under cacheKey, decoded and forwarded,
 * and a successful call is then recorded.
 */
package app.jallevio.volc;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.lifecycle.LifecycleOwner;

import com.app.callback.ResultCallback;

import common.cache.LocalCache;

import stark.common.apis.stk.ApiStatisticApi;
import stark.common.apis.stk.KeyType;
import stark.common.apis.visionai.volc.VolcCommonImgListRetBean;

public class VolcRepairCallback implements ResultCallback {

    public final VolcJalleVio api;
    public final LifecycleOwner owner;
    public final ResultCallback callback;
    public final String cacheKey;

    public VolcRepairCallback(VolcJalleVio api, LifecycleOwner owner, ResultCallback oriCallback, String cacheKey) {
        this.api = api;
        this.owner = owner;
        this.callback = oriCallback;
        this.cacheKey = cacheKey;
    }

    @Override
    public void onResult(boolean success, String message, Object data) {
        // data must be a VolcCommonImgListRetBean or null; any other type throws
        // ClassCastException here.
        VolcCommonImgListRetBean bean = (VolcCommonImgListRetBean) data;
        if (!success || bean == null || bean.data == null) {
            if (bean != null) {
                if (api.isReqLimitReached(bean.code)) {
                    api.getKeyInfo(owner, KeyType.VOLC_REPAIR_OLD_PHOTO, true, null);
                }
                ApiStatisticApi.instance().apiCall(null, KeyType.VOLC_REPAIR_OLD_PHOTO, false, 0, null);
            }
            if (callback != null) {
                callback.onResult(false, message, null);
            }
        } else {
            String b64 = bean.data.getFirstBase64();
            LocalCache.saveBase64(cacheKey, b64);
            byte[] bytes = LocalCache.readBytes(b64);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (callback != null) {
                callback.onResult(success, message, bitmap);
            }
            ApiStatisticApi.instance().apiCall(null, KeyType.VOLC_REPAIR_OLD_PHOTO, true, 0, null);
        }
    }

}
