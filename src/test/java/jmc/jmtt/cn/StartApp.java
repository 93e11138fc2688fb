/*
 * Runs the app's start outside the usual assertions. It starts StandInServer and prints what start
 * returns, then launches MainActivity on a 360 x 720 dp xhdpi screen. It waits until both home
 * lists have items and a further 1.5 s, then renders the decor view to target/start-screen.png and
 * prints every shown, non-empty text depth-first.
 */
package jmc.jmtt.cn;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

import flc.ast.activity.MainActivity;
import standin.Got;
import standin.StandInServer;

/**
 * The host's part of the start (not a test): starts the stand-in server and the launcher, waits for
 * the home lists, saves the screen to target/start-screen.png and prints the texts it shows. Run:
 * mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("stand-in server: " + StandInServer.start());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView hot = activity.findViewById(R.id.rvHot);
        RecyclerView news = activity.findViewById(R.id.rvNew);
        Got.waitFor(() -> hot.getAdapter().getItemCount() > 0 && news.getAdapter().getItemCount() > 0);
        // A fixed wall-clock wait, because the lists having items does not mean their images have
        // loaded.
        long end = System.currentTimeMillis() + 1500; // the images
        Got.waitFor(() -> System.currentTimeMillis() > end);

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        // try-with-resources closes the file even if compress throws.
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + png.getAbsolutePath());
        printTexts(screen);
    }

    private static void printTexts(View view) {
        // isShown is false for a view inside a hidden parent, so a hidden subtree is skipped as a
        // whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
