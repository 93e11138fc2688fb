/*
 * Robolectric tests that drive MainActivity into the wallpaper and icon detail screens, the photo
 * chooser, the crop screen and the icon editor, then check pixels of the images shown or saved.
 * start() runs before each test: it starts StandInServer, registers Media as the album and device
 * photo store, and builds MainActivity. Each following screen is built by build(...) from the
 * intent the previous screen started, after checking that the intent names the expected class.
 * Permissions are granted up front with grant(), or refused through utilcode's permission screen
 * with deny(). Images served by the server are checked against serverColor(name), which is derived
 * from the image name.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.google.android.material.tabs.TabLayout;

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
import java.io.FileOutputStream;
import java.util.List;

import app.model.ColorOption;
import flc.ast.fragment.CartoonFragment;
import jmc.jmtt.cn.R;
import standin.Got;
import standin.Media;
import standin.StandInServer;

/** Wallpaper and icon details (download, preview, edit) and the icon maker. */
@RunWith(RobolectricTestRunner.class)
public class DetailsAndIconMakerTest {
    /**
     * GREEN is the middle band of the banded photo; PINK and STICKER are the colours the saved
     * icon must show for background option 1 and sticker 0.
     */
    private static final int GREEN = 0xFF00C000, PINK = 0xFFF8BBD0, STICKER = 0xFFE5A039;
    private Media media;
    private MainActivity main;

    @Before
    public void start() {
        // The server is started before MainActivity is built, so the activity's first loads
        // already reach it.
        StandInServer.start();
        media = Media.register();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void detailsShowDownloadTwicePreviewAndEditTheIcon() {
        // With storage already granted, downloads proceed without opening the permission screen.
        grant();
        main.findViewById(R.id.tvTabCartoon).performClick();
        CartoonFragment cartoon = (CartoonFragment) main.getSupportFragmentManager().findFragmentByTag("page2");
        // The head fragment's view is created only after the tab switch, so the test waits for it
        // before reading its list.
        Got.waitFor(() -> cartoon.mHeadFragment.getView() != null);
        RecyclerView warm = cartoon.mWarmFragment.getView().findViewById(R.id.recyclerView);
        RecyclerView head = cartoon.mHeadFragment.getView().findViewById(R.id.recyclerView);
        Got.waitFor(() -> warm.getAdapter().getItemCount() > 0 && head.getAdapter().getItemCount() > 0);

        // The name is read before the tap so the shown image can later be compared with
        // serverColor(name).
        String name = cartoon.mWarmFragment.mDetailAdapter.getItem(1).getName();
        // The intent returned by tap(...) is the one build(...) checks and launches.
        WallpaperDetailActivity wallpaper = build(WallpaperDetailActivity.class, MainActivityTest.tap(main, warm, 1));
        assertShows(wallpaper.findViewById(R.id.imageView), name);
        downloadTwiceAndAgain(wallpaper, name);
        wallpaper.findViewById(R.id.tvPreview).performClick();
        WallpaperPreviewActivity preview = build(WallpaperPreviewActivity.class, shadowOf(wallpaper).getNextStartedActivity());
        assertShows(preview.findViewById(R.id.imageView), name);

        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(2).select();
        String icon = cartoon.mHeadFragment.mIconAdapter.getItem(3).getName();
        IconDetailActivity detail = build(IconDetailActivity.class, MainActivityTest.tap(main, head, 3));
        assertShows(detail.findViewById(R.id.ivIcon), icon);
        downloadTwiceAndAgain(detail, icon);
        detail.findViewById(R.id.tvEdit).performClick();
        TailorPictureActivity tailor = build(TailorPictureActivity.class, shadowOf(detail).getNextStartedActivity());
        assertShows(tailor.findViewById(R.id.clipImageView), icon);
    }

    @Test
    public void deniedPermissionToastsAndTheChooserShowsItsTips() {
        // The chained assignment sets both static image URLs to the same served image, so detail
        // screens built without an intent still have a picture to download.
        WallpaperDetailActivity.mPhotoPath = IconDetailActivity.IconDetailUrl = StandInServer.start() + "/img/warm_tea.png";
        for (Class<? extends Activity> screen : List.of(WallpaperDetailActivity.class, IconDetailActivity.class)) {
            Activity detail = Robolectric.buildActivity(screen).setup().get();
            detail.findViewById(R.id.tvDownLoad).performClick();
            // The download click has opened utilcode's permission screen, and deny() refuses it
            // there.
            deny();
            assertEquals("Storage permission is needed to download", utilToast());
        }

        main.findViewById(R.id.tvTabMake).performClick();
        main.findViewById(R.id.llHead).performClick();
        // Even with the permission refused, the chooser opens and shows a tip in place of the
        // photo list.
        deny();
        ChoosePhotoActivity choose = build(ChoosePhotoActivity.class, shadowOf(main).getNextStartedActivity());
        TextView tip = choose.findViewById(R.id.tvPhotoDataTips);
        Got.waitFor(() -> !choose.findViewById(R.id.rvPhoto).isShown());
        assertEquals("Allow access to your photos to choose one", tip.getText().toString());
        assertTrue(tip.isShown());

        // allowed, but the device has no photos; confirm with none chosen
        grant();
        main.findViewById(R.id.llHead).performClick();
        ChoosePhotoActivity empty = build(ChoosePhotoActivity.class, shadowOf(main).getNextStartedActivity());
        Got.waitFor(() -> !empty.findViewById(R.id.rvPhoto).isShown());
        assertEquals("No photos on this device", ((TextView) empty.findViewById(R.id.tvPhotoDataTips)).getText().toString());
        assertTrue(empty.findViewById(R.id.tvPhotoDataTips).isShown());
        // Confirming with nothing chosen must only show a toast.
        empty.findViewById(R.id.tvConfirm).performClick();
        assertEquals("Please choose a picture first", utilToast());
    }

    @Test
    public void makeAnIconFromACroppedPhotoAndSaveIt() throws Exception {
        // The device holds two photos: a plain red one and the banded one.
        media.addPhoto(Color.RED);
        String banded = addBandedPhoto().getPath();
        grant();
        main.findViewById(R.id.tvTabMake).performClick();
        main.findViewById(R.id.llHead).performClick();
        ChoosePhotoActivity choose = build(ChoosePhotoActivity.class, shadowOf(main).getNextStartedActivity());
        Got.waitFor(() -> choose.photoAdapter.getItemCount() == 2);
        assertFalse(choose.findViewById(R.id.tvPhotoDataTips).isShown());
        // The chooser's item order is not fixed, so the test finds the banded photo's position by
        // its path.
        int position = banded.equals(choose.photoAdapter.getItem(0).getPath()) ? 0 : 1;
        Intent intent = pickAndConfirm(choose, position);
        TailorPictureActivity tailor = build(TailorPictureActivity.class, intent);
        tailor.findViewById(R.id.tvTailorPictureConfirm).performClick();
        intent = nextStarted(tailor);
        assertEquals(MadeIconActivity.class.getName(), intent.getComponent().getClassName());
        // the square clip spans the photo's width: its middle 200 x 200, all green, is cropped
        Bitmap crop = MadeIconActivity.sBitmap;
        // A square clip the width of the 200 x 300 photo covers rows 50 to 250, which lie inside
        // the green band (rows 40 to 260), so every pixel is green; a delta of 1 allows for
        // rounding.
        assertEquals(200, crop.getWidth(), 1);
        assertEquals(crop.getWidth(), crop.getHeight());
        for (int[] p : new int[][]{{0, 0}, {crop.getWidth() - 1, crop.getHeight() - 1}, {100, 100}}) {
            assertEquals(GREEN, crop.getPixel(p[0], p[1]));
        }

        MadeIconActivity editor = build(MadeIconActivity.class, intent);
        View icon = editor.findViewById(R.id.ivMakeHeadImage);
        ((SeekBar) editor.findViewById(R.id.sbSize)).setProgress(40);
        ((SeekBar) editor.findViewById(R.id.sbRadius)).setProgress(60);
        // Size progress 40 becomes a 40 px margin on each side, so in the 240 px output the icon
        // is 240 - 2 × 40 = 160 wide, as awaited below.
        assertEquals(40, ((FrameLayout.LayoutParams) icon.getLayoutParams()).leftMargin);
        editor.findViewById(R.id.tvBackground).performClick();
        MainActivityTest.tap(editor, editor.findViewById(R.id.rvBackground), 1);
        editor.findViewById(R.id.tvSticker).performClick();
        MainActivityTest.tap(editor, editor.findViewById(R.id.rvSticker), 0);
        // Waits until layout has applied the new size and the image matrix has changed from
        // identity before saving.
        Got.waitForClock(() -> icon.getWidth() == 160 && !((ImageView) icon).getImageMatrix().isIdentity());
        editor.findViewById(R.id.tvConfirm).performClick();
        // The save runs asynchronously, so the test waits for its toast.
        Got.waitFor(() -> "Saved to the album".equals(utilToast()));

        List<File> files = media.files();
        // The last listed file is taken as the one just saved.
        Bitmap saved = BitmapFactory.decodeFile(files.get(files.size() - 1).getPath());
        // The output width is the 160 px icon plus two 40 px margins.
        assertEquals(240, saved.getWidth());
        assertColor(PINK, saved.getPixel(10, 120));     // background around the shrunk icon
        assertColor(PINK, saved.getPixel(43, 43));      // ... and in its rounded corner
        assertColor(GREEN, saved.getPixel(50, 120));    // the photo
        assertColor(STICKER, saved.getPixel(120, 120)); // the sticker in the middle
    }

    @Test
    public void cornerMarkersKeepAtMostOneBuiltInSelected() throws Exception {
        // The editor reads its photo from this static field, so a blank 200 x 200 bitmap lets it
        // be built without an intent.
        MadeIconActivity.sBitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        MadeIconActivity editor = Robolectric.buildActivity(MadeIconActivity.class).setup().get();
        editor.findViewById(R.id.tvAngle).performClick();
        RecyclerView list = editor.findViewById(R.id.rvCornerMarker);
        ImageView marker = editor.findViewById(R.id.ivCornerMarkerImage);
        // Position 0 hides the marker and leaves nothing selected; any other position must leave
        // exactly itself selected.
        for (int position : new int[]{3, 5, 0, 7}) {
            MainActivityTest.tap(editor, list, position);
            assertEquals(position == 0 ? View.GONE : View.VISIBLE, marker.getVisibility());
            assertTrue(enabled(editor).size() <= 1);
            if (position != 0) {
                assertEquals(List.of(position), enabled(editor));
            }
        }
        // Each corner view is paired with the gravity the marker must take after that corner is
        // clicked.
        int[][] corners = {{R.id.ivCornerMarkerTopLeft, Gravity.LEFT}, {R.id.ivCornerMarkerTopRight, Gravity.RIGHT},
                {R.id.ivCornerMarkerBottomLeft, Gravity.BOTTOM}, {R.id.ivCornerMarkerBottomRight, Gravity.BOTTOM | Gravity.RIGHT}};
        for (int[] corner : corners) {
            editor.findViewById(corner[0]).performClick();
            assertEquals(corner[1], ((FrameLayout.LayoutParams) marker.getLayoutParams()).gravity);
        }

        // a picture from the system picker: no built-in marker stays selected
        editor.findViewById(R.id.rlCornerMarkerSelect).performClick();
        Intent pick = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A URI the media store does not hold is delivered first; the asserts below only check the
        // state after the real picture follows it.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gone/1")));
        Uri picture = media.addPhoto(Color.MAGENTA);
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        // A picked picture clears every built-in selection and shows the picture selector.
        assertEquals(List.of(), enabled(editor));
        assertTrue(editor.findViewById(R.id.ivPictureSelector).isShown());
        Got.waitFor(() -> marker.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) marker.getDrawable()).getBitmap();
        assertEquals(Color.MAGENTA, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        // Picking a built-in marker again hides the picture selector.
        MainActivityTest.tap(editor, list, 2);
        assertEquals(List.of(2), enabled(editor));
        assertFalse(editor.findViewById(R.id.ivPictureSelector).isShown());
    }

    @Test
    public void tapOnTheIconChangesItsPhotoAndAPlainCropStillOpensTheEditor() throws Exception {
        grant();
        media.addPhoto(Color.BLUE);
        MadeIconActivity.sBitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        MadeIconActivity editor = Robolectric.buildActivity(MadeIconActivity.class).setup().get();
        ImageView icon = editor.findViewById(R.id.ivMakeHeadImage);
        // A tap on the head area opens a dialog; Cancel closes it without starting any activity.
        tapMiddle(editor.findViewById(R.id.rlMakeHead));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tvCancel).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(editor).getNextStartedActivity());

        tapMiddle(editor.findViewById(R.id.rlMakeHead));
        dialog = ShadowDialog.getLatestDialog();
        // Change closes the dialog and starts the chooser for a result with request code 200.
        dialog.findViewById(R.id.tvCharge).performClick();
        assertFalse(dialog.isShowing());
        ShadowActivity.IntentForResult toChoose = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(200, toChoose.requestCode);
        ChoosePhotoActivity choose = build(ChoosePhotoActivity.class, toChoose.intent);
        Got.waitFor(() -> choose.photoAdapter.getItemCount() == 1);
        pickAndConfirm(choose, 0);
        ShadowActivity.IntentForResult toTailor = shadowOf(choose).getNextStartedActivityForResult();
        TailorPictureActivity tailor = build(TailorPictureActivity.class, toTailor.intent);
        tailor.findViewById(R.id.tvTailorPictureConfirm).performClick();
        // The test hands each result back itself, innermost first: from the crop screen to the
        // chooser, then from the chooser to the editor.
        Got.waitFor(tailor::isFinishing);
        shadowOf(choose).receiveResult(toTailor.intent, shadowOf(tailor).getResultCode(), shadowOf(tailor).getResultIntent());
        assertTrue(choose.isFinishing());
        shadowOf(editor).receiveResult(toChoose.intent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        Bitmap now = ((BitmapDrawable) icon.getDrawable()).getBitmap();
        assertColor(Color.BLUE, now.getPixel(now.getWidth() / 2, now.getHeight() / 2));

        // afterwards a plain crop from the maker page still opens the icon editor
        main.findViewById(R.id.tvTabMake).performClick();
        main.findViewById(R.id.llHead).performClick();
        ChoosePhotoActivity again = build(ChoosePhotoActivity.class, shadowOf(main).getNextStartedActivity());
        Got.waitFor(() -> again.photoAdapter.getItemCount() > 0);
        TailorPictureActivity plain = build(TailorPictureActivity.class, pickAndConfirm(again, 0));
        plain.findViewById(R.id.tvTailorPictureConfirm).performClick();
        assertEquals(MadeIconActivity.class.getName(), nextStarted(plain).getComponent().getClassName());
    }

    /**
     * Checking the target class first makes a wrong navigation fail on the class name rather than
     * on a cast or a missing view.
     */
    private static <A extends Activity> A build(Class<A> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void grant() {
        // Only WRITE_EXTERNAL_STORAGE is granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Denies what the last click asked for on utilcode's permission screen. */
    private static void deny() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        UtilsTransActivity trans = Robolectric.buildActivity(UtilsTransActivity.class, intent).setup().get();
        ShadowActivity.PermissionsRequest req = shadowOf(trans).getLastRequestedPermission();
        // Exactly one PERMISSION_DENIED entry is passed, matching a request for a single
        // permission.
        trans.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
    }

    private static Intent nextStarted(Activity from) {
        Intent[] next = new Intent[1];
        // Polls because the start may follow asynchronous work; the assignment inside the lambda
        // keeps the intent it found.
        Got.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    private static Intent pickAndConfirm(ChoosePhotoActivity choose, int position) {
        MainActivityTest.tap(choose, choose.findViewById(R.id.rvPhoto), position);
        choose.findViewById(R.id.tvConfirm).performClick();
        // Returns null if the confirm click started nothing.
        return shadowOf(choose).getNextStartedActivity();
    }

    private static String utilToast() {
        // Returns null while no toast has been shown, so waitFor can poll without a
        // NullPointerException; otherwise it reads the message text view of the toast's own view.
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** The image the stand-in server serves under name fills the view. */
    private static void assertShows(ImageView view, String name) {
        Got.waitFor(() -> view.getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(serverColor(name), bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
    }

    private static int serverColor(String name) {
        // The hue comes from the low 16 bits of the name's hash, with saturation 0.55 and
        // brightness 0.85 fixed and alpha forced opaque; for example, low bits of 32768 give a hue
        // of 0.5.
        return java.awt.Color.HSBtoRGB((name.hashCode() & 0xffff) / 65536f, 0.55f, 0.85f) | 0xFF000000;
    }

    /** Download saves the server's image in Pictures and toasts; a second tap only tips; a third saves again. */
    private static void downloadTwiceAndAgain(Activity detail, String name) {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Taps 1 and 3 must each add one file, and tap 2 must add none.
        for (int tap = 1; tap <= 3; tap++) {
            List<String> before = names(pictures);
            // Clearing toasts first ensures the latest toast belongs to this tap.
            ShadowToast.reset();
            detail.findViewById(R.id.tvDownLoad).performClick();
            if (tap == 2) {
                assertEquals("Already downloaded; tap again to download once more", ShadowToast.getTextOfLatestToast());
                assertEquals(before, names(pictures));
            } else {
                Got.waitFor(() -> "Saved to your pictures".equals(ShadowToast.getTextOfLatestToast()));
                List<String> added = names(pictures);
                // The difference between the two listings is the newly saved file.
                added.removeAll(before);
                assertEquals(1, added.size());
                Bitmap saved = BitmapFactory.decodeFile(new File(pictures, added.get(0)).getPath());
                assertEquals(serverColor(name), saved.getPixel(5, 5));
            }
        }
    }

    private static List<String> names(File dir) {
        String[] names = dir.list();
        // dir.list() returns null when the directory does not exist; the copy is mutable because
        // the caller uses removeAll.
        return new java.util.ArrayList<>(names == null ? List.of() : List.of(names));
    }

    /** A 200 x 300 device photo: red above row 40, green down to row 260, blue below. */
    private File addBandedPhoto() throws Exception {
        // The media entry is first added as a red photo, then its file is overwritten with the
        // banded picture, so the chooser lists the banded content under that entry.
        File file = media.file(media.addPhoto(Color.RED));
        Bitmap bitmap = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        Paint paint = new Paint();
        paint.setColor(GREEN);
        // Green fills rows 40 to 260, leaving red above and blue below.
        new Canvas(bitmap).drawRect(0, 40, 200, 260, paint);
        paint.setColor(Color.BLUE);
        new Canvas(bitmap).drawRect(0, 260, 200, 300, paint);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Positions of the built-in markers shown as selected. */
    private static List<Integer> enabled(MadeIconActivity editor) {
        List<Integer> on = new java.util.ArrayList<>();
        List<ColorOption> items = editor.mCornerMarkerAdapter.getData();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).enabled) {
                on.add(i);
            }
        }
        return on;
    }

    /** A finger's tap in the middle of view, as the window delivers it. */
    private static void tapMiddle(View view) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The UP arrives 50 ms after the DOWN, making a short tap.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** JPEG keeps colours only roughly. */
    private static void assertColor(int expected, int actual) {
        // Checks the blue, green and red bytes (shifts 0, 8 and 16) each within 16, and ignores
        // alpha; an expected byte of 0xF8 accepts 232 to 255.
        for (int shift = 0; shift <= 16; shift += 8) {
            assertEquals(Integer.toHexString(actual), (expected >> shift) & 255, (actual >> shift) & 255, 16);
        }
    }
}
