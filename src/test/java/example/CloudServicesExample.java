/*
 * A single Robolectric test that sends one request through each service helper and prints what
 * comes back, asserting nothing, so it fails only on a thrown exception. Each helper receives a
 * ResultCallback from print(...), which appends one formatted line to a shared list. The test then
 * pumps the main looper until seven lines have arrived, one per print(...) call, or 20 seconds
 * have passed. The image sent to every image service is a small flat-colour PNG, base64-encoded,
 * and the speech request gets a temporary file of zero bytes.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.util.Base64;

import com.app.callback.ResultCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.jallevio.volc.VolcJalleVio;
import app.juhe.api.JuheApi2;
import app.keymanage.api.KeyManageApi;
import o.app.base.ai.AnimalCallback;
import o.app.base.ai.BankCardCallback;
import o.app.base.ai.BodySegApiHelper;
import o.app.base.ai.ImageClassifyApiHelper;
import o.app.base.ai.OcrApiHelper;
import o.app.base.ai.SpeechApiHelper;
import o.app.base.ai.SpeechRecognizeCallback;
import o.app.base.ai.TokenThenBodySegCallback;
import okhttp3.OkHttpClient;
import standin.StandInServer;
import stark.common.apis.BaseApiWithKey;
import stark.common.apis.stk.KeyType;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.BaseApiSub;

/**
 * One call of each cloud-service family against the stand-in server, printing the results. Run:
 * mvn -B test -Dtest=CloudServicesExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class CloudServicesExample {

    /**
     * A CopyOnWriteArrayList allows adds from any thread while the waiting loop reads size().
     */
    private final List<String> results = new CopyOnWriteArrayList<>();

    private <T> ResultCallback<T> print(String family, Function<T, Object> show) {
        // Each line has the form "family: success, msg[, shown data]", for example "speech: true,
        // ok, hello"; when data is null the tail is left off, so show is never applied to null.
        return (success, msg, data) -> results.add(family + ": " + success + ", " + msg + (data == null ? "" : ", " + show.apply(data)));
    }

    @Test
    public void run() throws Exception {
        StandInServer.start(); // sets standin.url: every request goes to the stand-in server
        Bitmap bitmap = Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // NO_WRAP keeps the base64 text on one line with no inserted newlines.
        String image = Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);
        File audio = File.createTempFile("speech", ".wav");
        // A file of 16000 zero bytes; only its path reaches the recogniser callback.
        Files.write(audio.toPath(), new byte[16000]);

        // token step, then the request
        ImageClassifyApiHelper classify = new ImageClassifyApiHelper();
        // Each callback holds its helper and the payload so that it can send the real request once
        // getAccessToken has delivered a token.
        classify.getAccessToken(null, "my-api-key", "my-secret",
                new AnimalCallback(classify, print("classification", d -> d.result.get(0).name), null, image));
        OcrApiHelper ocr = new OcrApiHelper();
        ocr.getAccessToken(null, "my-api-key", "my-secret",
                new BankCardCallback(ocr, print("OCR bank card", d -> d.result.bank_card_number), null, image));
        BodySegApiHelper seg = new BodySegApiHelper();
        seg.getAccessToken(null, "my-api-key", "my-secret",
                new TokenThenBodySegCallback(seg, print("body segmentation", d -> d.person_num + " person(s)"), null, image));
        SpeechApiHelper speech = new SpeechApiHelper();
        speech.getAccessToken(null, "my-api-key", "my-secret", new SpeechRecognizeCallback(speech,
                print("speech", d -> d.result), null, "wav", 16000, audio.getPath()));

        // face effect: key lookup, signed request
        KeyManageApi keys = new KeyManageApi("https://keys.example/api/");
        // The face effect result is a Bitmap, printed as its size.
        new VolcJalleVio(keys).facePretty(null, image, print("face effect", b -> b.getWidth() + "x" + b.getHeight() + " bitmap"));
        new BaseApiWithKey(keys).getKeyInfo(null, KeyType.VOLC_AGE_GENERATION, false, print("key lookup", k -> k.api_key));

        // An inline BaseApiSub whose createApiService builds a JuheApi2 service on the Juhe base
        // URL through initRetrofit.
        BaseApiSub juhe = new BaseApiSub() {
            @Override
            public OkHttpClient setClient() {
                return null;
            }

            @Override
            public Object createApiService() {
                return initRetrofit("https://apis.juhe.cn/").create(JuheApi2.class);
            }
        };
        ResultCallback<stark.common.apis.juhe.bean.JhComRetBean<Object>> joke = print("Juhe", d -> d.result);
        // joke::onResult adapts the print callback to the form that handleObservable takes.
        BaseApi.handleObservable(null, ((JuheApi2) juhe.getApiService()).getJokeText("my-key", 1, 3), joke::onResult);

        // results arrive on the main thread
        for (long end = System.currentTimeMillis() + 20_000; results.size() < 7 && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        results.forEach(System.out::println);
    }
}
