/*
 * Robolectric tests that drive the poster feature from photo picking to saving. Photos are added
 * through Media, the picker is reached from MainActivity's maker tab, and confirming fills the
 * static PosterActivity.listPath, which PosterActivity reads when it is built. Poster pixels are
 * sampled in the 720 x 720 style space, scaled to the bitmap or view width by at and touch. The
 * model is read off the view by reflection, and outline-coloured pixels are counted to tell a
 * selected layer's outline apart from the saved poster. Because listPath is static, each test
 * fills it, either through the picker or directly, before building PosterActivity.
 */
package flc.ast.activity;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.valtaza.poster.lib.Model;
import com.valtaza.poster.lib.ModelView;
import com.valtaza.poster.lib.PosterView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import jmc.jmtt.cn.R;
import standin.Got;
import standin.Media;

@RunWith(RobolectricTestRunner.class)
public class PosterActivityTest {
    /**
     * Set by start before each test; tests add photos through it and read its files back, and
     * index lookups into files() assume they come in the order they were added, with a saved
     * poster after them.
     */
    private Media media;

    @Before
    public void start() {
        media = Media.register();
    }

    /**
     * Touches and drawing go to the ModelView inside the PosterView, not to the PosterView itself.
     */
    private static ModelView modelView(PosterActivity a) {
        return ((PosterView) a.findViewById(R.id.posterView)).getModelView();
    }

    /** The model the poster view shows (read off the view). */
    public static Model model(ModelView view) {
        // The private field is read by name, so renaming it in ModelView breaks this only when the
        // test runs, not when it compiles.
        return ReflectionHelpers.getField(view, "mModel");
    }

    /** Waits for the view to show a model other than old, laid out, and returns it. */
    public static Model waitForModel(ModelView view, Model old) {
        // The width check also waits for layout, because at() and touch() scale by the width.
        // Passing the model shown before makes the wait end only when a new one replaces it.
        Got.waitFor(() -> model(view) != null && model(view) != old && view.getWidth() > 0);
        return model(view);
    }

    /** The poster as drawn (this also sets the view's scale), read at (x, y) of the 720 x 720 style. */
    private static int at(Bitmap poster, int x, int y) {
        // Example: in a 1080-pixel-wide bitmap s = 1.5, so style point (195, 360) is read at pixel
        // (293, 540), since Math.round(292.5) is 293.
        float s = poster.getWidth() / 720f;
        return poster.getPixel(Math.round(x * s), Math.round(y * s));
    }

    /** Launcher → maker page → Poster: the photo picker. */
    private static SelPictureActivity openPicker() {
        // Robolectric does not launch started activities, so the picker is built by hand from the
        // intent MainActivity started after the two clicks.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tvTabMake).performClick();
        main.findViewById(R.id.llPoster).performClick();
        return Robolectric.buildActivity(SelPictureActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static String toast() {
        // getLatestToast is null until a toast is shown, so callers wait for one before reading
        // its message view.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Pixels of the selection outline's colour (#FF4081, give or take its anti-aliasing). */
    public static int outline(Bitmap bitmap) {
        int n = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int c = bitmap.getPixel(x, y);
                // A pixel counts when the summed channel distance from (255, 64, 129) is under 60;
                // pure red (255, 0, 0) scores 0 + 64 + 129 = 193 and is not counted, and alpha is
                // ignored.
                n += Math.abs(Color.red(c) - 0xFF) + Math.abs(Color.green(c) - 0x40) + Math.abs(Color.blue(c) - 0x81) < 60 ? 1 : 0;
            }
        }
        return n;
    }

    /** Touches the poster at (x, y) of the style space. */
    private static void touch(PosterActivity a, int x, int y) {
        ModelView mv = modelView(a);
        // DOWN and UP at the same time and point make a tap with no movement, at view pixels
        // scaled from the 720 style space by the view's current width.
        float s = mv.getWidth() / 720f;
        long t = SystemClock.uptimeMillis();
        mv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x * s, y * s, 0));
        mv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x * s, y * s, 0));
    }

    @Test
    public void posterFromPickedPhotosSwitchesStyleSelectsALayerAndSaves() throws Exception {
        // utilcode starts with the app (its provider): a first call off the main thread finds the app
        assertSame(RuntimeEnvironment.getApplication(), Executors.newSingleThreadExecutor().submit(Utils::getApp).get());
        // A colour's index matches its photo's order in media.files(), which lets a picked path be
        // mapped back to its colour below.
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
        for (int color : colors) {
            media.addPhoto(color);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        SelPictureActivity sel = openPicker();
        // The picker loads its photos asynchronously, so taps wait until all three items are
        // present.
        Got.waitFor(() -> sel.photoAdapter.getItemCount() == 3);
        RecyclerView grid = sel.findViewById(R.id.rvPhoto);
        // Picking two of the three photos makes listPath hold two paths, which gives the two-photo
        // styles.
        MainActivityTest.tap(sel, grid, 0);
        MainActivityTest.tap(sel, grid, 2);
        sel.findViewById(R.id.tvConfirm).performClick();
        Intent intent = shadowOf(sel).getNextStartedActivity();
        assertEquals(2, PosterActivity.listPath.size());
        List<File> photos = media.files();
        // Colours are found from the picked paths rather than from grid positions, so the test
        // does not depend on the grid's order.
        int first = colors[photos.indexOf(new File(PosterActivity.listPath.get(0)))];
        int second = colors[photos.indexOf(new File(PosterActivity.listPath.get(1)))];

        // the two-photo styles; the first puts the photos side by side
        PosterActivity a = Robolectric.buildActivity(PosterActivity.class, intent).setup().get();
        RecyclerView styles = a.findViewById(R.id.styleList);
        assertEquals(2, styles.getAdapter().getItemCount());
        Model model = waitForModel(modelView(a), null);
        assertEquals(2, model.getLayers().size());
        Bitmap shot = ImageUtils.view2Bitmap(modelView(a));
        // The first style places the first photo left of the centre line and the second to its
        // right; (20, 20) falls on the #00695C background.
        assertEquals(first, at(shot, 195, 360));
        assertEquals(second, at(shot, 525, 360));
        assertEquals(Color.parseColor("#00695C"), at(shot, 20, 20));

        // the second style: the second photo in a corner above the mask
        Got.waitFor(() -> styles.findViewHolderForAdapterPosition(1) != null);
        View row = styles.findViewHolderForAdapterPosition(1).itemView;
        // The row must end inside the list's padded height, so it can be reached without
        // scrolling.
        assertTrue("the style rows fit the list", row.getBottom() <= styles.getHeight() - styles.getPaddingBottom());
        styles.findViewHolderForAdapterPosition(1).itemView.performClick();
        model = waitForModel(modelView(a), model);
        shot = ImageUtils.view2Bitmap(modelView(a));
        assertEquals(second, at(shot, 120, 600));
        assertEquals(first, at(shot, 360, 300));

        // a touch on a layer selects it and shows its menu; a touch elsewhere lets it go
        touch(a, 120, 600);
        assertSame(model.getLayers().get(1), a.mSelectedLayer);
        RecyclerView filters = a.findViewById(R.id.rv_filter);
        assertTrue(filters.isShown());
        ModelView mv = modelView(a);
        // Drawing the view directly includes the selection outline; more than 100 outline-coloured
        // pixels counts as shown.
        Bitmap screen = Bitmap.createBitmap(mv.getWidth(), mv.getHeight(), Bitmap.Config.ARGB_8888);
        mv.draw(new Canvas(screen));
        assertTrue(outline(screen) > 100);

        // saved while the layer is selected: the outline is no part of the poster
        a.findViewById(R.id.tvPosterSave).performClick();
        // After three photos, the save is the fourth file, so get(3) below is the poster.
        Got.waitFor(() -> media.files().size() == 4 && ShadowToast.getLatestToast() != null);
        assertEquals("Saved to the album", toast());
        File saved = media.files().get(3);
        // These are the first four bytes of the PNG signature.
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(Files.readAllBytes(saved.toPath()), 4));
        Bitmap png = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(second, at(png, 120, 600));
        assertEquals(first, at(png, 360, 300));
        // No outline pixels in the file means the poster is saved without the selection drawn on
        // it.
        assertEquals(0, outline(png));
        // (700, 20), near the top-right corner, hits no layer, so the selection clears and the
        // filter list hides.
        touch(a, 700, 20);
        assertNull(a.mSelectedLayer);
        assertFalse(filters.isShown());
    }

    @Test
    public void pointsParseRoundedAndLayersAreTouchedInsideTheirPolygon() throws Exception {
        // Setting listPath directly with one photo skips the picker and gives the one-photo style.
        PosterActivity.listPath = List.of(media.file(media.addPhoto(Color.YELLOW)).getPath());
        PosterActivity a = Robolectric.buildActivity(PosterActivity.class).setup().get();
        // Each coordinate is rounded (12.4 to 12, 30.6 to 31); a part that does not parse becomes
        // 0, and null gives {0, 0}.
        assertArrayEquals(new int[]{12, 31}, a.getPoint("{12.4,30.6}"));
        assertArrayEquals(new int[]{3, 0}, a.getPoint("{3,x}"));
        assertArrayEquals(new int[]{0, 0}, a.getPoint(null));

        // the one-photo style is a diamond {360,50} {670,360} {360,670} {50,360}
        Model model = waitForModel(modelView(a), null);
        // The bitmap is discarded; drawing sets the view's scale, which the hit tests below rely
        // on.
        ImageUtils.view2Bitmap(modelView(a));
        // The diamond's lower-right edge is x + y = 1030, so (620, 620) with a sum of 1240 is
        // outside it although inside the bounding box. (600, 360) is inside, and (100, 100), with
        // a sum of 200, is below the upper-left edge x + y = 410.
        touch(a, 620, 620);
        assertNull(a.mSelectedLayer);
        touch(a, 600, 360);
        assertSame(model.getLayers().get(0), a.mSelectedLayer);
        touch(a, 100, 100);
        assertNull(a.mSelectedLayer);
    }

    @Test
    public void pickerTakesNoMorePhotosThanTheLargestStyle() throws Exception {
        // Five photos with distinct reds, one more than the largest style takes.
        for (int i = 0; i < 5; i++) {
            media.addPhoto(Color.rgb(40 * i, 0, 0));
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        SelPictureActivity sel = openPicker();
        Got.waitFor(() -> sel.photoAdapter.getItemCount() == 5);
        RecyclerView grid = sel.findViewById(R.id.rvPhoto);
        for (int position = 0; position < 5; position++) {
            MainActivityTest.tap(sel, grid, position);
        }
        // The fifth tap is refused with a toast and leaves item 4 unchecked, so confirming passes
        // four paths.
        assertEquals("A poster takes at most 4 photos", toast());
        assertFalse(sel.photoAdapter.getItem(4).isChecked());
        sel.findViewById(R.id.tvConfirm).performClick();
        assertEquals(4, PosterActivity.listPath.size());
    }

    @Test
    public void pickerAsksForStorageAndShowsItsTipWhenDenied() throws Exception {
        // No permission is granted here, so the picker asks for it through utilcode's
        // UtilsTransActivity, built below from the intent the picker started.
        media.addPhoto(Color.RED);
        SelPictureActivity sel = openPicker();
        UtilsTransActivity trans = Robolectric.buildActivity(UtilsTransActivity.class, shadowOf(sel).getNextStartedActivity()).setup().get();
        ShadowActivity.PermissionsRequest req = shadowOf(trans).getLastRequestedPermission();
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE}, req.requestedPermissions);
        // The denial is delivered by calling the result callback with PERMISSION_DENIED.
        trans.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        TextView tip = sel.findViewById(R.id.tvPhotoDataTips);
        assertTrue(tip.isShown());
        assertEquals(sel.getString(R.string.get_permission_def), tip.getText().toString());
        // After 300 ms of wall time the adapter must still be empty, showing that no photo load
        // follows a denial.
        long end = System.currentTimeMillis() + 300;
        Got.waitFor(() -> System.currentTimeMillis() > end);
        assertEquals(0, sel.photoAdapter.getItemCount());
    }
}
