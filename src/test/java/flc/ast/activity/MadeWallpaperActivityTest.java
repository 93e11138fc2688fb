/*
 * Robolectric tests of the wallpaper editor, MadeWallpaperActivity, which is opened through the
 * launcher, the photo picker or the wallpaper detail screen. The editor's input is passed in the
 * statics photoPath and isSelect. The tests read what it shows by sampling one pixel of its image
 * view, because every test photo is a single colour. Expected filter results are worked out by
 * running the same PhotoProcessing filter on a 1×1 bitmap. The saved file is checked through
 * Media, pixel by pixel, with a tolerance for JPEG.
 */
package flc.ast.activity;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.valtaza.imgedit.fliter.PhotoProcessing;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.List;

import jmc.jmtt.cn.R;
import standin.Got;
import standin.Media;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MadeWallpaperActivityTest {
    /**
     * Two opaque ARGB colours for the one-colour test photos; they differ so that shown() tells
     * which photo is displayed.
     */
    private static final int PHOTO = 0xFF3366CC, OTHER = 0xFFE0C020;
    /**
     * Registered anew before each test, so files() counts only that test's pictures.
     */
    private Media media;

    @Before
    public void start() {
        StandInServer.start();
        media = Media.register();
    }

    @After
    public void noTempFile() {
        MadeWallpaperActivity.isSelect = false; // static: other tests' editors read their photo
    }

    /** Launcher → maker page "wallpaper" → ChoosePhotoActivity (one photo, picked) → the editor. */
    private MadeWallpaperActivity openFromLauncher() throws IOException {
        // Adds the photo first, so the picker finds exactly one entry.
        String path = media.file(media.addPhoto(PHOTO)).getPath();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opens the make tab, then the wallpaper entry, which starts ChoosePhotoActivity.
        main.findViewById(R.id.tvTabMake).performClick();
        main.findViewById(R.id.llWallpaper).performClick();
        // The picker is built from the intent the launcher started, so the wallpaper flow's extras
        // reach it.
        ChoosePhotoActivity choose = Robolectric.buildActivity(ChoosePhotoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView photos = choose.findViewById(R.id.rvPhoto);
        Got.waitFor(() -> photos.getAdapter().getItemCount() == 1);
        MainActivityTest.tap(choose, photos, 0);
        choose.findViewById(R.id.tvConfirm).performClick();
        Intent intent = shadowOf(choose).getNextStartedActivity();
        // The picker stores the chosen path in the static photoPath before it starts the editor.
        assertEquals(path, MadeWallpaperActivity.photoPath);
        MadeWallpaperActivity editor = Robolectric.buildActivity(MadeWallpaperActivity.class, intent).setup().get();
        Got.waitFor(() -> shown(editor) == PHOTO);
        return editor;
    }

    /** A pixel of the picture the editor shows (the test photos are one colour). */
    private static int shown(MadeWallpaperActivity editor) {
        Drawable drawable = ((ImageView) editor.findViewById(R.id.ivImage)).getDrawable();
        // Returns 0 when nothing is shown yet; 0 has alpha 0 and so never equals an opaque test
        // colour.
        return drawable == null ? 0 : ((BitmapDrawable) drawable).getBitmap().getPixel(10, 10);
    }

    private static void pick(MadeWallpaperActivity editor, int list, int position) {
        // list is a view id; tap scrolls to the item and clicks it.
        MainActivityTest.tap(editor, editor.findViewById(list), position);
    }

    /**
     * Because the photo is one colour, filtering a single pixel of that colour gives the colour
     * the filtered photo shows, e.g. filtered(PHOTO, 3) is the value shown after picking filter 3.
     */
    private static int filtered(int color, int filter) {
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        PhotoProcessing.filterPhoto(bitmap, filter);
        return bitmap.getPixel(0, 0);
    }

    /** Whether c is within 40 of color in each channel (JPEG shifts colours a little). */
    private static boolean near(int c, int color) {
        // The bounds are strict: a channel 39 away still matches, one 40 away does not.
        return Math.abs(Color.red(c) - Color.red(color)) < 40 && Math.abs(Color.green(c) - Color.green(color)) < 40
                && Math.abs(Color.blue(c) - Color.blue(color)) < 40;
    }

    /**
     * Counts the pixels of bitmap within the near tolerance of color, checking every column and
     * row.
     */
    private static int count(Bitmap bitmap, int color) {
        int n = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                n += near(bitmap.getPixel(x, y), color) ? 1 : 0;
            }
        }
        return n;
    }

    private static String toast() {
        // Reads the text from the message view of the latest toast, so it needs a toast that has a
        // view.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void makesAWallpaperFromTheLauncher() throws IOException {
        MadeWallpaperActivity editor = openFromLauncher();
        // each filter starts from the photo; the first one shows it unfiltered
        pick(editor, R.id.rvFilter, 1);
        // The filtered picture can appear after the click, so the test polls for it.
        Got.waitFor(() -> shown(editor) == filtered(PHOTO, 1));
        pick(editor, R.id.rvFilter, 3);
        Got.waitFor(() -> shown(editor) == filtered(PHOTO, 3));
        pick(editor, R.id.rvFilter, 0);
        // Filter 0 is checked at once, with no polling.
        assertEquals(PHOTO, shown(editor));

        editor.findViewById(R.id.tvSticker).performClick();
        pick(editor, R.id.rvSticker, 0);
        // A pixel from inside the first sticker's image, used later to count sticker pixels in the
        // saved file.
        int sticker = BitmapFactory.decodeResource(editor.getResources(), R.drawable.sticker1).getPixel(24, 24);
        editor.findViewById(R.id.tvBackground).performClick();
        RecyclerView swatches = editor.findViewById(R.id.rvBackgroundColor);
        // The swatch list has to be laid out before its children can be read.
        Got.waitFor(() -> swatches.getChildCount() > 1);
        for (int i = 0; i < 2; i++) { // each swatch shows its own colour
            GradientDrawable swatch = (GradientDrawable) swatches.getChildAt(i).findViewById(R.id.roundImage).getBackground();
            // For these items iconRes holds the colour itself, and each swatch's round background
            // is expected to be filled with it.
            assertEquals(editor.bgColorAdapter.getItem(i).iconRes.intValue(), swatch.getColor().getDefaultColor());
        }
        // Swatch 4 is the green that the margin shows later; a progress of 40 sets the 40 px
        // margin.
        pick(editor, R.id.rvBackgroundColor, 4);
        ((SeekBar) editor.findViewById(R.id.sbBackgroundSize)).setProgress(40);
        editor.findViewById(R.id.tvFont).performClick();
        EditText field = editor.findViewById(R.id.etFont);
        // The text has spaces around it, and the soft keyboard is shown so that confirming can be
        // checked to hide it.
        field.setText("  Wall  ");
        InputMethodManager keyboard = editor.getSystemService(InputMethodManager.class);
        keyboard.showSoftInput(field, 0);
        editor.findViewById(R.id.ivTextConfirm).performClick();
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        // The confirmed text is drawn in black on the picture by default, so more than 20 black
        // pixels appear.
        assertTrue(count(ImageUtils.view2Bitmap(editor.findViewById(R.id.rlCenter)), Color.BLACK) > 20);
        // Text colour 6 is the purple counted in the saved file.
        pick(editor, R.id.rvTextColor, 6);

        editor.findViewById(R.id.tvConfirm).performClick();
        Got.waitFor(() -> ShadowToast.getLatestToast() != null && toast().equals(editor.getString(R.string.save_to_album)));
        List<File> files = media.files();
        // The picked photo and the saved wallpaper; files.get(1) is taken to be the saved one.
        assertEquals(2, files.size());
        Bitmap saved = BitmapFactory.decodeFile(files.get(1).getPath());
        int w = saved.getWidth(), h = saved.getHeight(), green = Color.parseColor("#41A84B");
        // The saved picture has the width of the editor's picture area.
        assertEquals(editor.findViewById(R.id.rlCenter).getWidth(), w);
        // the 40 px margin shows the background colour, inside it the photo, the sticker and the text
        for (int[] xy : new int[][]{{20, 20}, {20, h / 2}, {w - 20, h / 2}, {w / 2, h - 20}}) {
            assertTrue(near(saved.getPixel(xy[0], xy[1]), green));
        }
        // (50, 50) is just inside the margin, so it shows the photo.
        assertTrue(near(saved.getPixel(50, 50), PHOTO));
        assertTrue(count(saved, sticker) > 200);
        assertTrue(count(saved, Color.parseColor("#A95AD6")) > 20);
        assertEquals("frames hidden", 0, count(saved, Color.WHITE));
    }

    @Test
    public void changesThePhotoThroughTheDialog() throws IOException {
        MadeWallpaperActivity editor = openFromLauncher();
        // The second photo is added after the editor is open, so the picker later lists two.
        String other = media.file(media.addPhoto(OTHER)).getPath();
        // A tap on the image opens the change-photo dialog; cancel closes it and starts nothing.
        editor.findViewById(R.id.ivImage).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tvCancel).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(editor).getNextStartedActivity());

        // A tap on the picture area opens the same dialog; tvCharge starts the picker for a result
        // and sets the static wallpaperAgain.
        editor.findViewById(R.id.rlCenter).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCharge).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        assertTrue(ChoosePhotoActivity.wallpaperAgain);
        ChoosePhotoActivity choose = Robolectric.buildActivity(ChoosePhotoActivity.class, request.intent).setup().get();
        RecyclerView photos = choose.findViewById(R.id.rvPhoto);
        Got.waitFor(() -> photos.getAdapter().getItemCount() == 2);
        // The picker's order is not fixed, so the position is chosen by comparing paths with the
        // new photo.
        MainActivityTest.tap(choose, photos, choose.photoAdapter.getItem(0).getPath().equals(other) ? 0 : 1);
        choose.findViewById(R.id.tvConfirm).performClick();
        // With wallpaperAgain set, the picker finishes with a result instead of opening another
        // editor.
        assertTrue(choose.isFinishing());
        // The result is passed back by hand, since the test runs both activities itself.
        shadowOf(editor).receiveResult(request.intent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        assertEquals(OTHER, shown(editor));
        // the new photo is what the filters start from, and what the first one shows
        pick(editor, R.id.rvFilter, 3);
        Got.waitFor(() -> shown(editor) == filtered(OTHER, 3));
        pick(editor, R.id.rvFilter, 0);
        assertEquals(OTHER, shown(editor));
    }

    @Test
    public void deniedPermissionToastsAndSavesNothing() throws IOException {
        // The editor is built directly from the statics, without granting the storage permission,
        // so confirm goes through a permission request.
        MadeWallpaperActivity.photoPath = media.file(media.addPhoto(PHOTO)).getPath();
        MadeWallpaperActivity.isSelect = false;
        MadeWallpaperActivity editor = Robolectric.buildActivity(MadeWallpaperActivity.class).setup().get();
        editor.findViewById(R.id.tvConfirm).performClick();
        // The permission request runs in a UtilsTransActivity, which is built from the intent the
        // editor started so that the request can be answered.
        UtilsTransActivity trans = Robolectric.buildActivity(UtilsTransActivity.class, shadowOf(editor).getNextStartedActivity()).setup().get();
        ShadowActivity.PermissionsRequest req = shadowOf(trans).getLastRequestedPermission();
        trans.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(editor.getString(R.string.no_permission_no_save_img), toast());
        // Waits 800 ms of real time so that a late save would show up; only the original photo
        // remains.
        long end = System.currentTimeMillis() + 800;
        Got.waitFor(() -> System.currentTimeMillis() > end);
        assertEquals(1, media.files().size());
    }

    @Test
    public void detailEditOpensTheEditorWithTheDownloadedPhoto() {
        // start() returns the server's base URL, and the detail screen reads the static
        // mPhotoPath.
        WallpaperDetailActivity.mPhotoPath = StandInServer.start() + "/img/warm_tea.png";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        WallpaperDetailActivity detail = Robolectric.buildActivity(WallpaperDetailActivity.class).setup().get();
        detail.findViewById(R.id.tvEdit).performClick();
        // Edit downloads the image before it starts the editor, so the test waits for the started
        // intent.
        Got.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(MadeWallpaperActivity.class.getName(), intent.getComponent().getClassName());
        // isSelect is set and photoPath names the downloaded file, whose pixel is read here
        // because creating the editor deletes it.
        assertTrue(MadeWallpaperActivity.isSelect);
        File file = new File(MadeWallpaperActivity.photoPath);
        int served = BitmapFactory.decodeFile(file.getPath()).getPixel(10, 10);
        MadeWallpaperActivity editor = Robolectric.buildActivity(MadeWallpaperActivity.class, intent).setup().get();
        assertFalse("temp file deleted", file.exists());
        Got.waitFor(() -> shown(editor) == served);
        pick(editor, R.id.rvFilter, 3);
        // The downloaded photo is what the filters start from, as with a picked photo.
        Got.waitFor(() -> shown(editor) == filtered(served, 3));
        pick(editor, R.id.rvFilter, 0);
        assertEquals(served, shown(editor));
    }

    @Test
    public void placedTextTakesOnlyTouchesOnItsBox() throws IOException {
        MadeWallpaperActivity editor = openFromLauncher();
        editor.findViewById(R.id.tvFont).performClick();
        ((EditText) editor.findViewById(R.id.etFont)).setText("Wall");
        editor.findViewById(R.id.ivTextConfirm).performClick();
        android.view.View picture = editor.findViewById(R.id.rlCenter);
        int w = picture.getWidth(), h = picture.getHeight();
        ImageUtils.view2Bitmap(picture); // the text is placed in the middle when drawn
        // a drag that starts on the text moves it up; a tap on the picture then opens the change-photo dialog
        long t = android.os.SystemClock.uptimeMillis();
        // The drag goes from the centre, where the text sits, up to a quarter of the height.
        picture.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, w / 2f, h / 2f, 0));
        picture.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_MOVE, w / 2f, h / 4f, 0));
        picture.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, w / 2f, h / 4f, 0));
        // The text now lies in the top third of the picture, and no dialog opened, so the drag was
        // taken by the text.
        assertTrue(count(Bitmap.createBitmap(ImageUtils.view2Bitmap(picture), 0, 0, w, h / 3), Color.BLACK) > 20);
        assertNull(ShadowDialog.getLatestDialog());
        // A tap at three quarters of the height lands on the photo, away from the text, and opens
        // the change-photo dialog.
        picture.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, w / 2f, h * 3 / 4f, 0));
        picture.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, w / 2f, h * 3 / 4f, 0));
        Got.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tvCharge).isShown());
    }
}
