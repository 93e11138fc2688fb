/*
 * Robolectric tests of the shoot feature: opening ShootIconActivity from the maker tab, flipping
 * the camera, choosing a frame, taking a picture and saving it from ShootPreviewActivity, plus the
 * single-choice frame list. JpegCamera replaces Camera's four-callback takePicture so that it
 * returns the bytes the test put in its static jpeg field, which must be set before the shoot
 * button is clicked. device registers a back and a front camera with camcorder profiles before
 * each test, so CameraView can open either one. Results are read from ShootPreviewActivity's
 * static sPhoto and sBitmap, and from the album files Media lists.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Facing;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowContextWrapper;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import jmc.jmtt.cn.R;
import standin.Got;
import standin.Media;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShootIconActivityTest.JpegCamera.class)
public class ShootIconActivityTest {
    /**
     * Robolectric's camera. CameraView calls the four-callback takePicture, which Robolectric leaves
     * native (it shadows the three-callback one); here it calls back with the JPEG a camera would give.
     */
    @Implements(Camera.class)
    public static class JpegCamera extends ShadowCamera {
        /**
         * Static so the test can set it before the click; it is shared by every shadowed Camera
         * and keeps whatever was set last.
         */
        static byte[] jpeg;
        /**
         * Robolectric injects the Camera this shadow belongs to, which is passed to onPictureTaken
         * the way a real camera passes itself.
         */
        @RealObject
        Camera camera;

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
                Camera.PictureCallback postview, Camera.PictureCallback jpegCallback) {
            // Only the shutter and JPEG callbacks are called; raw and postview are ignored.
            shutter.onShutter();
            jpegCallback.onPictureTaken(jpeg, camera);
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The colour expected at the corner of the frame at adapter position 3, which the first test
     * taps.
     */
    private static final int FRAME4 = Color.rgb(43, 216, 112);

    @Before
    public void device() {
        // a back (0) and a front (1) camera, with the camcorder profile CameraView reads when it opens one
        for (int id = 0; id < 2; id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            // Setting facing to the id makes camera 0 CAMERA_FACING_BACK and camera 1
            // CAMERA_FACING_FRONT, as those constants are 0 and 1.
            info.facing = id;
            ShadowCamera.addCameraInfo(id, info);
            ShadowCamcorderProfile.addProfile(id, CamcorderProfile.QUALITY_LOW,
                    ShadowCamcorderProfile.createProfile(0, 1, 2, 3, 30, 1280, 720, 4, 5, 6, 7, 8));
        }
    }

    /**
     * Depth-first search of the view tree for the first SurfaceView; returns null when there is
     * none.
     */
    private static SurfaceView surface(View v) {
        if (v instanceof SurfaceView) return (SurfaceView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            SurfaceView s = surface(((ViewGroup) v).getChildAt(i));
            if (s != null) return s;
        }
        return null;
    }

    private static void assertNear(int expected, int actual) {
        // The summed RGB distance must be under 30, which leaves room for JPEG compression; alpha
        // is ignored, and a failure reports the actual colour in hex.
        int d = Math.abs(Color.red(expected) - Color.red(actual)) + Math.abs(Color.green(expected) - Color.green(actual))
                + Math.abs(Color.blue(expected) - Color.blue(actual));
        assertTrue(Integer.toHexString(actual), d < 30);
    }

    /** An image button's picture is one shape with a word in it: over 3% of it stands out from the shape's colour. */
    private static void assertShowsAWord(ImageView button) {
        Bitmap picture = ((BitmapDrawable) button.getDrawable()).getBitmap();
        // The shape colour is sampled at the horizontal centre, one eighth of the way down. A
        // pixel counts towards the word when it is mostly opaque (alpha over 200) and its
        // luminance differs from the shape's by more than 0.4. A 100 x 100 picture needs more than
        // 300 such pixels.
        int shape = picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 8), word = 0;
        for (int x = 0; x < picture.getWidth(); x++) {
            for (int y = 0; y < picture.getHeight(); y++) {
                int c = picture.getPixel(x, y);
                word += Color.alpha(c) > 200 && Math.abs(Color.luminance(c) - Color.luminance(shape)) > 0.4f ? 1 : 0;
            }
        }
        assertTrue(button.getContentDescription() + " shows a word", word > picture.getWidth() * picture.getHeight() * 3 / 100);
    }

    private static Intent waitForStart(ShadowContextWrapper activity) {
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the polled intent is kept in
        // the array on the poll that finds it.
        Got.waitFor(() -> (started[0] = activity.getNextStartedActivity()) != null);
        return started[0];
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void shootFromTheMakerPageFramesThePhotoAndSavesIt() throws Exception {
        Media media = Media.register();
        // All three permissions are granted up front, so neither opening the camera nor saving
        // asks for them.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tvTabMake).performClick();
        main.findViewById(R.id.llShoot).performClick();
        ShootIconActivity a = Robolectric.buildActivity(ShootIconActivity.class, waitForStart(shadowOf(main))).setup().get();
        for (int button : new int[]{R.id.ivBack, R.id.ivCameraFlip, R.id.ivPicShoot}) {
            assertShowsAWord(a.findViewById(button));
        }

        // the camera opens facing front (the layout's cameraFacing); flip switches it and back
        CameraView camera = a.findViewById(R.id.cameraView);
        Got.waitFor(camera::isOpened);
        assertEquals(Facing.FRONT, camera.getFacing());
        // Camera id 1 was registered in device as the front one.
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        a.findViewById(R.id.ivCameraFlip).performClick();
        Got.waitFor(() -> ShadowCamera.getLastOpenedCameraId() == 0 && camera.isOpened());
        assertEquals(Facing.BACK, camera.getFacing());
        a.findViewById(R.id.ivCameraFlip).performClick();
        Got.waitFor(() -> ShadowCamera.getLastOpenedCameraId() == 1 && camera.isOpened());
        assertEquals(Facing.FRONT, camera.getFacing());

        // Frame 3 is chosen, so FRAME4 should show in the framed result.
        MainActivityTest.tap(a, a.findViewById(R.id.rvIcon), 3);

        // the preview surface appears (Robolectric's SurfaceView makes none), then the shoot button
        SurfaceView view = surface(camera);
        // The surface callbacks are invoked by hand with the view's size; the picture size being
        // set afterwards shows that CameraView is ready to shoot.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, PixelFormat.RGBA_8888, view.getWidth(), view.getHeight());
        }
        Got.waitFor(() -> camera.getPictureSize() != null);
        // An 800 x 600 blue JPEG at quality 95 is handed to JpegCamera before the shoot click.
        Bitmap shot = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        shot.eraseColor(Color.BLUE);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        shot.compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
        JpegCamera.jpeg = jpeg.toByteArray();
        a.findViewById(R.id.ivPicShoot).performClick();
        Intent preview = waitForStart(shadowOf(a));
        assertEquals(ShootPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // sPhoto is the decoded shot; sBitmap is the frame on its own, FRAME4 at its corner and
        // transparent in the middle.
        assertEquals(800, ShootPreviewActivity.sPhoto.getWidth());
        assertNear(Color.BLUE, ShootPreviewActivity.sPhoto.getPixel(400, 300));
        Bitmap framed = ShootPreviewActivity.sBitmap;
        assertEquals(FRAME4, framed.getPixel(1, 1));
        assertEquals(0, Color.alpha(framed.getPixel(framed.getWidth() / 2, framed.getHeight() / 2)));

        // save: the photo under the frame as a JPEG in the album
        ShootPreviewActivity p = Robolectric.buildActivity(ShootPreviewActivity.class, preview).setup().get();
        p.findViewById(R.id.llSave).performClick();
        Got.waitFor(() -> media.files().size() == 1 && ShadowToast.getLatestToast() != null);
        assertEquals("Saved to the album", toast());
        File saved = media.files().get(0);
        byte[] bytes = Files.readAllBytes(saved.toPath());
        // A JPEG file starts with the bytes 0xFF 0xD8.
        assertEquals(0xFFD8, ((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF));
        Bitmap album = BitmapFactory.decodeFile(saved.getPath());
        assertNear(Color.BLUE, album.getPixel(album.getWidth() / 2, album.getHeight() / 2));
        // The saved image has the photo's blue in the centre and the frame colour at (3, 3): the
        // frame is drawn over the photo.
        assertNear(FRAME4, album.getPixel(3, 3));

        // denied storage: a toast, nothing saved
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        p.findViewById(R.id.llSave).performClick();
        UtilsTransActivity trans = Robolectric.buildActivity(UtilsTransActivity.class, waitForStart(shadowOf(p))).setup().get();
        ShadowActivity.PermissionsRequest req = shadowOf(trans).getLastRequestedPermission();
        trans.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        Got.waitFor(() -> toast().startsWith("Storage permission"));
        assertEquals(1, media.files().size());
    }

    @Test
    public void aFrameTapKeepsOneFrameChecked() {
        ShootIconActivity a = Robolectric.buildActivity(ShootIconActivity.class).setup().get();
        RecyclerView frames = a.findViewById(R.id.rvIcon);
        // Tapping 7 a second time must not uncheck it; at the end only item 7 is checked.
        for (int position : new int[]{3, 7, 7}) {
            MainActivityTest.tap(a, frames, position);
        }
        for (int i = 0; i < a.shootIconAdapter.getItemCount(); i++) {
            assertEquals(i == 7, a.shootIconAdapter.getItem(i).checked);
        }
        // The row must be bound before its check mark can be read.
        Got.waitFor(() -> frames.findViewHolderForAdapterPosition(7) != null);
        View row = frames.findViewHolderForAdapterPosition(7).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.ivChecked).getVisibility());
    }
}
