// Stand-in for the maker's SDK (stark.common.apis), not served by any registry.
package stark.common.apis.visionai.volc;

import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/** The face-effect actions: Action and Version go in the query, the image in the body; answers are JSON. */
public interface IVolcVisionAiApiService {
    @POST("/")
    Call<JsonObject> ageGeneration(@QueryMap Map<String, String> params, @Body RequestBody body);

    @POST("/")
    Call<JsonObject> emotionEdit(@QueryMap Map<String, String> params, @Body FormBody body);

    @POST("/")
    Call<JsonObject> eyeClose2Open(@QueryMap Map<String, String> params, @Body FormBody body);

    @POST("/")
    Call<JsonObject> f3DGameCartoon(@QueryMap Map<String, String> params, @Body FormBody body);

    @POST("/")
    Call<JsonObject> facePretty(@QueryMap Map<String, String> params, @Body FormBody body);

    @POST("/")
    Call<JsonObject> repairOldPhoto(@QueryMap Map<String, String> params, @Body RequestBody body);
}
