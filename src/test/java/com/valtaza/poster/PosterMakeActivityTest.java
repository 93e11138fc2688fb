/*
 * Robolectric tests of PosterMakeActivity that write flat-colour PNG photos, launch the activity
 * on them and then check pixels of the on-screen poster or of the saved album image. launch(...)
 * calls the activity's static start method and builds the activity from the intent that method
 * fired, so every test sees the extras start(...) puts in. Poster points are given in a 720 x 720
 * space and scaled to real pixels, by at(...) for bitmaps and by the same width / 720 factor
 * before touch events. Saving is triggered through the title bar's right view, and the result is
 * read back from the album that Media.register() returns.
 */
package com.valtaza.poster;

import static flc.ast.activity.PosterActivityTest.model;
import static flc.ast.activity.PosterActivityTest.outline;
import static flc.ast.activity.PosterActivityTest.waitForModel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.hjq.bar.TitleBar;
import com.valtaza.poster.lib.Model;
import com.valtaza.poster.lib.ModelView;
import com.valtaza.poster.lib.PosterView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import stark.common.basic.constant.ThemeMode;
import standin.Got;
import standin.Media;

@RunWith(RobolectricTestRunner.class)
public class PosterMakeActivityTest {
    /**
     * Fill colours for the test photos; each test reads them back by exact equality at known
     * poster points.
     */
    private static final int RED = Color.RED, GREEN = Color.GREEN, BLUE = Color.BLUE;
    /**
     * A fresh folder for each test that is deleted afterwards, so photo files never carry over
     * from one test to the next.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Writes one 200 x 300 PNG per colour and returns the paths in argument order; the order
     * decides which photo fills which poster slot, so photos(RED, GREEN) expects red around x 195
     * and green around x 525.
     */
    private ArrayList<String> photos(int... colors) throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        for (int color : colors) {
            Bitmap bitmap = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(color);
            File file = tmp.newFile();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless and ignores the quality argument, so decoded pixels keep the
                // exact colour the equality asserts depend on.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths.add(file.getPath());
        }
        return paths;
    }

    private PosterMakeActivity launch(ThemeMode mode, ArrayList<String> paths) {
        Application app = RuntimeEnvironment.getApplication();
        PosterMakeActivity.start(app, mode, paths);
        // The intent is taken back from the application's shadow and used to build the activity,
        // so it runs with whatever start(...) put into it; setup() then drives it to the resumed,
        // visible state.
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(PosterMakeActivity.class, intent).setup().get();
    }

    private static ModelView modelView(PosterMakeActivity a) {
        return ((PosterView) a.findViewById(R.id.pv_poster)).getModelView();
    }

    /** Colour at the poster point (x, y) of the 720 x 720 style space. */
    private static int at(Bitmap poster, int x, int y) {
        // Scale from the 720 style space to the bitmap: a 1080-wide poster gives s = 1.5, so (195,
        // 360) reads pixel (293, 540). The same factor is used for y, so the bitmap is taken to be
        // square.
        float s = poster.getWidth() / 720f;
        return poster.getPixel(Math.round(x * s), Math.round(y * s));
    }

    @Test
    public void startShowsStylesForThePhotosAndSavesThePoster() throws Exception {
        PosterMakeActivity a = launch(ThemeMode.LIGHT, photos(RED, GREEN));
        RecyclerView styles = a.findViewById(R.id.rv_style);
        // Two photos give two styles in the list.
        assertEquals(2, styles.getAdapter().getItemCount());
        // The model awaited here holds one layer per photo.
        assertEquals(2, waitForModel(modelView(a), null).getLayers().size());
        View page = ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        // The light theme paints both the page and the title bar white; the night launch below
        // expects black for both.
        assertEquals(Color.WHITE, ((ColorDrawable) page.getBackground()).getColor());
        ViewGroup bar = a.findViewById(R.id.fl_tb_container);
        TitleBar titleBar = (TitleBar) bar.getChildAt(0);
        assertEquals(Color.WHITE, ((ColorDrawable) titleBar.getBackground()).getColor());

        // save: the album is the test kit's media store
        Media album = Media.register();
        titleBar.getRightView().performClick();
        Bitmap saved = BitmapFactory.decodeFile(album.files().get(0).getPath());
        assertNotNull(saved);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("Poster saved to the album", toast.getText().toString());
        // (195, 360) and (525, 360) lie in the first and second photo slots, and (20, 20) lies in
        // the style's own frame colour.
        assertEquals(RED, at(saved, 195, 360));
        assertEquals(GREEN, at(saved, 525, 360));
        assertEquals(Color.parseColor("#00695C"), at(saved, 20, 20));

        // A second launch in the same test, with the night theme and one photo.
        PosterMakeActivity dark = launch(ThemeMode.NIGHT, photos(BLUE));
        View darkPage = ((ViewGroup) dark.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(Color.BLACK, ((ColorDrawable) darkPage.getBackground()).getColor());
        ViewGroup darkBar = dark.findViewById(R.id.fl_tb_container);
        assertEquals(Color.BLACK, ((ColorDrawable) darkBar.getChildAt(0).getBackground()).getColor());
        assertEquals(1, waitForModel(modelView(dark), null).getLayers().size());
    }

    @Test
    public void styleSwitchRebuildsTheModelAndLayersAboveTheMaskCoverIt() throws Exception {
        PosterMakeActivity a = launch(ThemeMode.LIGHT, photos(RED, GREEN));
        Model first = waitForModel(modelView(a), null);
        RecyclerView styles = a.findViewById(R.id.rv_style);

        // Tapping style 0, the style already shown, must not rebuild the model.
        styles.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Gives a rebuild 400 ms of wall-clock time to appear before the test asserts that the
        // model is still the same instance.
        long end = System.currentTimeMillis() + 400;
        Got.waitForClock(() -> System.currentTimeMillis() > end);
        assertSame(first, model(modelView(a)));

        styles.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Style 1 yields a new model, awaited as one that differs from the first.
        Model second = waitForModel(modelView(a), first);
        assertTrue(styles.findViewHolderForAdapterPosition(1).itemView.isSelected());
        assertFalse(styles.findViewHolderForAdapterPosition(0).itemView.isSelected());
        Bitmap shot = ImageUtils.view2Bitmap(modelView(a));
        // In style 1 the green photo shows at the bottom left, the frame colour at the top right,
        // and the red layer at (360, 300), drawn above the mask.
        assertEquals(GREEN, at(shot, 20, 700));
        assertEquals(Color.parseColor("#6A1B9A"), at(shot, 700, 20));
        assertEquals(RED, at(shot, 360, 300));

        // a tap on the red layer opens the filter menu; Invert turns it cyan
        ModelView mv = modelView(a);
        // Converts the 720-space point (360, 300) into view pixels for the touch events.
        float s = mv.getWidth() / 720f;
        long t = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same time and place make a tap on the red layer.
        mv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 360 * s, 300 * s, 0));
        mv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 360 * s, 300 * s, 0));
        RecyclerView filters = a.findViewById(R.id.rv_filter);
        assertTrue(filters.isShown());
        // Filter rows are bound only after layout, so the test waits until row 3 has a view holder
        // before clicking it.
        Got.waitFor(() -> filters.findViewHolderForAdapterPosition(3) != null);
        filters.findViewHolderForAdapterPosition(3).itemView.performClick();
        // Inverting red 0xFFFF0000 gives 0xFF00FFFF, which is cyan; alpha is kept.
        assertEquals(Color.CYAN, at(ImageUtils.view2Bitmap(mv), 360, 300));
        // The filter changes the layer in place, so the model instance stays the same.
        assertSame(second, model(mv));
    }

    @Test
    public void aPosterSavedWithALayerSelectedHasNoOutline() throws Exception {
        PosterMakeActivity a = launch(ThemeMode.LIGHT, photos(RED, GREEN));
        ModelView mv = modelView(a);
        // A one-element array lets the lambda below replace the bitmap on each poll.
        Bitmap[] screen = new Bitmap[1];
        // drawn as on screen (this also sets the view's scale) until the poster shows the photos
        Got.waitFor(() -> {
            // Math.max(1, ...) is needed because createBitmap throws on a zero width or height,
            // which the view has before layout.
            screen[0] = Bitmap.createBitmap(Math.max(1, mv.getWidth()), Math.max(1, mv.getHeight()), Bitmap.Config.ARGB_8888);
            mv.draw(new android.graphics.Canvas(screen[0]));
            // Requiring a width above 1 rules out the bitmap drawn before layout.
            return mv.getWidth() > 1 && at(screen[0], 195, 360) == RED;
        });
        float s = mv.getWidth() / 720f;
        long t = SystemClock.uptimeMillis();
        mv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 195 * s, 360 * s, 0));
        mv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 195 * s, 360 * s, 0));
        // The tap on the red photo must select its layer.
        assertNotNull(a.mSelectedLayer);
        mv.draw(new android.graphics.Canvas(screen[0]));
        // More than 100 outline pixels show that the selection outline is drawn on screen.
        assertTrue(outline(screen[0]) > 100);

        // saved while the layer is selected: the outline is no part of the poster
        Media album = Media.register();
        ((TitleBar) ((ViewGroup) a.findViewById(R.id.fl_tb_container)).getChildAt(0)).getRightView().performClick();
        Bitmap saved = BitmapFactory.decodeFile(album.files().get(0).getPath());
        assertEquals(RED, at(saved, 195, 360));
        // No outline pixels may appear in the saved image, even though a layer is still selected.
        assertEquals(0, outline(saved));
    }
}
