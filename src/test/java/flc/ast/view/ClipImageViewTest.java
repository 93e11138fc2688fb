/*
 * Robolectric tests of ClipImageView inflated from activity_tailor_picture on a 640 x 900 dp mdpi
 * screen, where one dp is one pixel. The first test checks the clip border's size and position,
 * that the initial scale makes the image cover the clip, and that a drag is limited so the image
 * keeps covering it. The second test checks that moves each below the touch slop still add up to a
 * pan of the whole drag distance. imageRect maps the bitmap's 1000 x 500 bounds through
 * imageMatrix to find where the image is drawn.
 */
package flc.ast.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jmc.jmtt.cn.R;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h900dp-mdpi")
public class ClipImageViewTest {

    @Test
    public void imageCoversTheClipAndStaysOverItWhenDragged() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.activity_tailor_picture);
        // Running the main looper lets layout and posted work finish, so the clip border and view
        // size exist.
        shadowOf(Looper.getMainLooper()).idle();
        ClipImageView clip = activity.findViewById(R.id.clipImageView);
        // borderPadding 20dp and ratio 1:1 from the layout: a 600x600 clip, centred vertically
        assertEquals(600, clip.getClipBorder().width());
        assertEquals(600, clip.getClipBorder().height());
        assertEquals((clip.getHeight() - 600) / 2, clip.getClipBorder().top);

        clip.setImageBitmap(Bitmap.createBitmap(1000, 500, Bitmap.Config.ARGB_8888));
        shadowOf(Looper.getMainLooper()).idle();
        // Covering a 600 x 600 clip with a 1000 x 500 image takes max(600 / 1000, 600 / 500) =
        // 1.2, which makes the image 1200 x 600.
        assertEquals(1.2f, clip.getScale(), 1e-4f);
        assertCovers(clip);

        long t = SystemClock.uptimeMillis();
        // A drag of +400 x and +200 y: the left edge stops at the clip's left (20) because going
        // further would uncover the clip, and a 600-tall image cannot move vertically.
        clip.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 400, 0));
        clip.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 700, 600, 0));
        clip.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 700, 600, 0));
        RectF shown = imageRect(clip);
        assertEquals("dragged right as far as the clip allows", 20f, shown.left, 0.5f);
        assertEquals("no vertical pan: the image is as tall as the clip", clip.getClipBorder().top, shown.top, 0.5f);
        assertCovers(clip);
    }

    @Test
    public void aSlowDragOfMovesEachUnderTheSlopStillPans() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.activity_tailor_picture);
        shadowOf(Looper.getMainLooper()).idle();
        ClipImageView clip = activity.findViewById(R.id.clipImageView);
        clip.setImageBitmap(Bitmap.createBitmap(1000, 500, Bitmap.Config.ARGB_8888));
        shadowOf(Looper.getMainLooper()).idle();
        float left = imageRect(clip).left;
        int slop = ViewConfiguration.get(activity).getScaledTouchSlop();

        long t = SystemClock.uptimeMillis();
        clip.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 400, 0));
        // The first move is half the slop and must not pan. Later moves reach 5 x slop, and the
        // pan must be the full 5 x slop, measured from the DOWN point rather than from where the
        // slop was crossed.
        clip.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 300 + slop / 2f, 400, 0));
        assertEquals("jitter under the slop does not pan", left, imageRect(clip).left, 0.01f);
        for (int i = 2; i <= 10; i++) {
            clip.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, 300 + i * slop / 2f, 400, 0));
        }
        clip.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, 300 + 5 * slop, 400, 0));
        assertEquals("panned by the whole drag", left + 5 * slop, imageRect(clip).left, 0.5f);
    }

    private static RectF imageRect(ClipImageView clip) {
        // These bounds must match the size of the bitmap given to setImageBitmap.
        RectF r = new RectF(0, 0, 1000, 500);
        clip.imageMatrix.mapRect(r);
        return r;
    }

    private static void assertCovers(ClipImageView clip) {
        RectF r = imageRect(clip);
        // Half a pixel of tolerance on each side allows for float rounding in the matrix.
        assertTrue(r.toShortString(), r.left <= clip.getClipBorder().left + 0.5f
                && r.top <= clip.getClipBorder().top + 0.5f
                && r.right >= clip.getClipBorder().right - 0.5f
                && r.bottom >= clip.getClipBorder().bottom - 0.5f);
    }
}
