// Stand-in for the maker's SDK (stark.common.apis), not served by any registry.
package stark.common.apis.visionai;

import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleOwner;

import com.app.callback.ResultCallback;

import stark.common.apis.visionai.base.EmotionEditType;

/** Face effects on a base64 image; each answers the resulting bitmap. */
public interface IVisionAi {
    void ageGeneration(LifecycleOwner owner, String imageBase64, int age, ResultCallback<Bitmap> callback);

    void emotionEdit(LifecycleOwner owner, String imageBase64, EmotionEditType type, ResultCallback<Bitmap> callback);

    void eyeClose2Open(LifecycleOwner owner, String imageBase64, ResultCallback<Bitmap> callback);

    void f3DGameCartoon(LifecycleOwner owner, String imageBase64, ResultCallback<Bitmap> callback);

    void facePretty(LifecycleOwner owner, String imageBase64, ResultCallback<Bitmap> callback);

    void repairOldPhoto(LifecycleOwner owner, String imageBase64, ResultCallback<Bitmap> callback);

    boolean isReqLimitReached(int errCode);
}
