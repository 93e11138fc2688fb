/*
 * Runs six image-editing operations against a remote vision service, and each follows the same
 * path. getKeyInfo fetches a key for the operation's KeyType, the key's credentials are set on the
 * shared volcApi, and a cache key is built from the input. If LocalCache already holds an image
 * for that key, it is returned at once. Otherwise the request parameters and body are built and
 * sent with VolcJalleVioApi.execute, whose reply goes to a per-operation callback object that
 * stores and decodes the image; those callbacks use isReqLimitReached to decide when to look the
 * key up again.
 */
package app.jallevio.volc;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.app.callback.ResultCallback;
import app.keymanage.api.KeyManageApi;

import common.cache.LocalCache;
import androidx.lifecycle.LifecycleOwner;

import stark.common.apis.BaseApiWithKey;
import stark.common.apis.stk.KeyType;
import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.apis.visionai.IVisionAi;
import stark.common.apis.visionai.base.EmotionEditType;
import stark.common.apis.visionai.volc.IVolcVisionAiApiService;
import stark.common.apis.visionai.volc.VolcCommonImgListRetBean;
import stark.common.apis.visionai.volc.VolcCommonImgRetBean;
import stark.common.basic.utils.MD5Utils;

public class VolcJalleVio extends BaseApiWithKey implements IVisionAi
{
    /**
     * Shared by every operation. Each one overwrites its credentials with the freshly fetched key
     * before buildParams and getApiService are used, so that order must be kept.
     */
    public VolcJalleVioApi volcApi = new VolcJalleVioApi();

    public VolcJalleVio(KeyManageApi keyManageApi)
    {
        super(keyManageApi);
    }

    /**
     * Asks for the age-generation key with false as the third argument, which the result callbacks
     * switch to true after a limit code. A missing key ends the call with the key lookup's own
     * flag and message and a null bitmap.
     */
    @Override
    public void ageGeneration(LifecycleOwner owner, String imageBase64, int age, ResultCallback<Bitmap> callback)
    {
        getKeyInfo(owner, KeyType.VOLC_AGE_GENERATION, false, new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, Object obj)
            {
                KmKeyInfo keyInfo = (KmKeyInfo) obj;
                if (keyInfo == null)
                {
                    if (callback != null)
                    {
                        callback.onResult(success, msg, null);
                    }
                    return;
                }

                // Credentials are set before the cache check, so this runs even when no request
                // follows.
                volcApi.setCredentials(keyInfo.api_key, keyInfo.api_secret);
                // The target age is part of the key, so the same photo at ages 20 and 30 is cached
                // separately: the inputs become "ageGeneration:20:<image>" and
                // "ageGeneration:30:<image>" before MD5Utils.strToMd5By16 hashes them.
                String cacheKey = MD5Utils.strToMd5By16("ageGeneration:" + age + ":" + imageBase64);
                String cached = LocalCache.getBase64(cacheKey);
                // A cache hit answers true with "Success" and skips both the service and the call
                // statistics, which only the result callbacks record.
                if (!TextUtils.isEmpty(cached))
                {
                    Log.i("e", "ageGeneration: get from local cache");
                    byte[] decode = LocalCache.readBytes(cached);
                    // The cached string goes through LocalCache.readBytes and BitmapFactory
                    // exactly as in the result callbacks.
                    Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                    if (callback != null)
                    {
                        callback.onResult(true, "Success", bitmap);
                    }
                    return;
                }

                // The callback is given the same cacheKey, so the reply is stored where this
                // lookup just looked.
                AgeGenerationCallback retCallback = new AgeGenerationCallback(VolcJalleVio.this, owner, callback, cacheKey);
                // The action name and version string chosen here go to buildParams, which runs
                // after setCredentials above.
                Map<String, String> params = volcApi.buildParams("AllAgeGeneration", "2022-08-31");
                JSONObject json = new JSONObject();
                // A JSONException is only printed, and the request is still sent with whatever
                // fields were put before it.
                try
                {
                    json.put("req_key", "all_age_generation");
                    JSONArray images = new JSONArray();
                    images.put(imageBase64);
                    // The image goes as a one-element JSON array, not a plain string.
                    json.put("binary_data_base64", images);
                    json.put("target_age", age);
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
                RequestBody body = RequestBody.Companion.create(json.toString(), MediaType.get("application/json"));
                // The reply is parsed as VolcCommonImgListRetBean, the list form that
                // AgeGenerationCallback reads with getFirstBase64.
                VolcJalleVioApi.execute(((IVolcVisionAiApiService) volcApi.getApiService()).ageGeneration(params, body),
                        VolcCommonImgListRetBean.class, retCallback);
            }
        });
    }

    /**
     * Same flow as ageGeneration, but the body is form-encoded and the key is hashed from the edit
     * type's name and the image.
     */
    @Override
    public void emotionEdit(LifecycleOwner owner, String imageBase64, EmotionEditType type, ResultCallback<Bitmap> callback)
    {
        getKeyInfo(owner, KeyType.VOLC_EMOTION_EDIT, false, new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, Object obj)
            {
                KmKeyInfo keyInfo = (KmKeyInfo) obj;
                // A null key, for any reason the lookup reports, ends the request here without
                // touching volcApi or the cache.
                if (keyInfo == null)
                {
                    if (callback != null)
                    {
                        callback.onResult(success, msg, null);
                    }
                    return;
                }

                volcApi.setCredentials(keyInfo.api_key, keyInfo.api_secret);
                // No separator follows the type name: a type named N gives "emotionEdit:N"
                // followed directly by the image string before hashing.
                String cacheKey = MD5Utils.strToMd5By16("emotionEdit:" + type.name() + imageBase64);
                String cached = LocalCache.getBase64(cacheKey);
                if (!TextUtils.isEmpty(cached))
                {
                    Log.i("e", "emotionEdit: get from local cache");
                    byte[] decode = LocalCache.readBytes(cached);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                    if (callback != null)
                    {
                        callback.onResult(true, "Success", bitmap);
                    }
                    return;
                }

                EmotionEditCallback retCallback = new EmotionEditCallback(VolcJalleVio.this, owner, callback, cacheKey);
                Map<String, String> params = volcApi.buildParams("EmoticonEdit", "2020-08-26");
                FormBody.Builder builder = new FormBody.Builder();
                // Two form fields are sent. Reordering the EmotionEditType constants changes the
                // service_choice number sent below, since that number comes from ordinal().
                builder.add("image_base64", imageBase64);
                // the service choice is the edit type's ordinal
                builder.add("service_choice", String.valueOf(type.ordinal()));
                VolcJalleVioApi.execute(((IVolcVisionAiApiService) volcApi.getApiService()).emotionEdit(params, builder.build()),
                        VolcCommonImgRetBean.class, retCallback);
            }
        });
    }

    /**
     * Sends only image_base64 as a form field and uses an unhashed cache key.
     */
    @Override
    public void eyeClose2Open(LifecycleOwner owner, String imageBase64, ResultCallback<Bitmap> callback)
    {
        getKeyInfo(owner, KeyType.VOLC_EYE_CLOSE2OPEN, false, new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, Object obj)
            {
                KmKeyInfo keyInfo = (KmKeyInfo) obj;
                if (keyInfo == null)
                {
                    if (callback != null)
                    {
                        callback.onResult(success, msg, null);
                    }
                    return;
                }

                volcApi.setCredentials(keyInfo.api_key, keyInfo.api_secret);
                // Unlike ageGeneration and emotionEdit, this key is not hashed, so it is as long
                // as the whole base64 image plus the prefix.
                String cacheKey = "eyeClose2Open:" + imageBase64;
                String cached = LocalCache.getBase64(cacheKey);
                if (!TextUtils.isEmpty(cached))
                {
                    Log.i("e", "eyeClose2Open: get from local cache");
                    byte[] decode = LocalCache.readBytes(cached);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                    if (callback != null)
                    {
                        callback.onResult(true, "Success", bitmap);
                    }
                    return;
                }

                // EyeClose2OpenCallback reads the single data.image field of the
                // VolcCommonImgRetBean parsed below.
                EyeClose2OpenCallback retCallback = new EyeClose2OpenCallback(VolcJalleVio.this, owner, callback, cacheKey);
                Map<String, String> params = volcApi.buildParams("EyeClose2Open", "2020-08-26");
                // form-encode the field name and value
                VolcJalleVioApi.execute(((IVolcVisionAiApiService) volcApi.getApiService()).eyeClose2Open(params, new FormBody.Builder().add("image_base64", imageBase64).build()),
                        VolcCommonImgRetBean.class, retCallback);
            }
        });
    }

    /**
     * Same form-encoded flow as eyeClose2Open under the VOLC_3D_GAME_CARTOON key type, answered
     * through Cartoon3DCallback.
     */
    @Override
    public void f3DGameCartoon(LifecycleOwner owner, String imageBase64, ResultCallback<Bitmap> callback)
    {
        getKeyInfo(owner, KeyType.VOLC_3D_GAME_CARTOON, false, new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, Object obj)
            {
                KmKeyInfo keyInfo = (KmKeyInfo) obj;
                if (keyInfo == null)
                {
                    if (callback != null)
                    {
                        callback.onResult(success, msg, null);
                    }
                    return;
                }

                volcApi.setCredentials(keyInfo.api_key, keyInfo.api_secret);
                // This is the raw prefix plus the image, as in eyeClose2Open. The differing
                // prefixes keep equal images from sharing a cache entry across operations.
                String cacheKey = "f3DGameCartoon:" + imageBase64;
                String cached = LocalCache.getBase64(cacheKey);
                if (!TextUtils.isEmpty(cached))
                {
                    Log.i("e", "f3DGameCartoon: get from local cache");
                    byte[] decode = LocalCache.readBytes(cached);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                    if (callback != null)
                    {
                        callback.onResult(true, "Success", bitmap);
                    }
                    return;
                }

                // Cartoon3DCallback stores the reply under this same raw key.
                Cartoon3DCallback retCallback = new Cartoon3DCallback(VolcJalleVio.this, owner, callback, cacheKey);
                Map<String, String> params = volcApi.buildParams("3DGameCartoon", "2020-08-26");
                // form-encode the field name and value
                VolcJalleVioApi.execute(((IVolcVisionAiApiService) volcApi.getApiService()).f3DGameCartoon(params, new FormBody.Builder().add("image_base64", imageBase64).build()),
                        VolcCommonImgRetBean.class, retCallback);
            }
        });
    }

    /**
     * Form-encoded flow with the VOLC_FACE_PRETTY key type, and the reply is handled by
     * FacePrettyCallback.
     */
    @Override
    public void facePretty(LifecycleOwner owner, String imageBase64, ResultCallback<Bitmap> callback)
    {
        getKeyInfo(owner, KeyType.VOLC_FACE_PRETTY, false, new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, Object obj)
            {
                KmKeyInfo keyInfo = (KmKeyInfo) obj;
                if (keyInfo == null)
                {
                    if (callback != null)
                    {
                        callback.onResult(success, msg, null);
                    }
                    return;
                }

                volcApi.setCredentials(keyInfo.api_key, keyInfo.api_secret);
                String cacheKey = "facePretty:" + imageBase64;
                String cached = LocalCache.getBase64(cacheKey);
                // An empty cached string counts as a miss, since TextUtils.isEmpty treats null and
                // "" alike.
                if (!TextUtils.isEmpty(cached))
                {
                    Log.i("e", "facePretty: get from local cache");
                    byte[] decode = LocalCache.readBytes(cached);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                    if (callback != null)
                    {
                        callback.onResult(true, "Success", bitmap);
                    }
                    return;
                }

                FacePrettyCallback retCallback = new FacePrettyCallback(VolcJalleVio.this, owner, callback, cacheKey);
                Map<String, String> params = volcApi.buildParams("FacePretty", "2020-08-26");
                // form-encode the field name and value
                VolcJalleVioApi.execute(((IVolcVisionAiApiService) volcApi.getApiService()).facePretty(params, new FormBody.Builder().add("image_base64", imageBase64).build()),
                        VolcCommonImgRetBean.class, retCallback);
            }
        });
    }

    /**
     * JSON flow like ageGeneration but without a target age, so the cache key depends only on the
     * image. The list-shaped reply goes to VolcRepairCallback with that key.
     */
    @Override
    public void repairOldPhoto(LifecycleOwner owner, String imageBase64, ResultCallback<Bitmap> callback)
    {
        getKeyInfo(owner, KeyType.VOLC_REPAIR_OLD_PHOTO, false, new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, Object obj)
            {
                KmKeyInfo keyInfo = (KmKeyInfo) obj;
                if (keyInfo == null)
                {
                    if (callback != null)
                    {
                        callback.onResult(success, msg, null);
                    }
                    return;
                }

                volcApi.setCredentials(keyInfo.api_key, keyInfo.api_secret);
                String cacheKey = "repairOldPhoto:" + imageBase64;
                String cached = LocalCache.getBase64(cacheKey);
                if (!TextUtils.isEmpty(cached))
                {
                    Log.i("e", "repairOldPhoto: get from local cache");
                    byte[] decode = LocalCache.readBytes(cached);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                    if (callback != null)
                    {
                        callback.onResult(true, "Success", bitmap);
                    }
                    return;
                }

                VolcRepairCallback retCallback = new VolcRepairCallback(VolcJalleVio.this, owner, callback, cacheKey);
                Map<String, String> params = volcApi.buildParams("ConvertPhotoV2", "2022-08-31");
                JSONObject json = new JSONObject();
                try
                {
                    // The JSON carries only req_key and the one-element image array.
                    json.put("req_key", "lens_opr");
                    JSONArray images = new JSONArray();
                    images.put(imageBase64);
                    json.put("binary_data_base64", images);
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
                // Sent as application/json, while the other four operations send form bodies.
                RequestBody body = RequestBody.Companion.create(json.toString(), MediaType.get("application/json"));
                VolcJalleVioApi.execute(((IVolcVisionAiApiService) volcApi.getApiService()).repairOldPhoto(params, body),
                        VolcCommonImgListRetBean.class, retCallback);
            }
        });
    }

    /**
     * 50429 is the only code treated as a request limit, and the result callbacks then call
     * getKeyInfo again with true as the third argument. Any other failing code just records a
     * failed call.
     */
    @Override
    public boolean isReqLimitReached(int errCode)
    {
        return errCode == 50429;
    }
}
