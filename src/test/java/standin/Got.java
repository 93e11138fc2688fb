package standin;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.util.Base64;

import com.app.callback.ResultCallback;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Test kit: a ResultCallback that keeps its result, waiting, and base64 PNGs. */
public class Got<T> implements ResultCallback<T> {
    public volatile boolean success;
    public volatile String msg;
    public volatile T data;
    private volatile boolean done;

    @Override
    public void onResult(boolean success, String msg, T data) {
        this.success = success;
        this.msg = msg;
        this.data = data;
        done = true;
    }

    public Got<T> await() {
        waitFor(() -> done);
        return this;
    }

    /** Idles the main looper until condition holds (10 s at most). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Like waitFor, but each round also moves the main looper's clock 50 ms (animations, delays). */
    public static void waitForClock(BooleanSupplier condition) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** A w x h PNG of one colour, base64. */
    public static String png(int w, int h, int color) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
