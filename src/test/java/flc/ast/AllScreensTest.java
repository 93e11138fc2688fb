package flc.ast;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.valtaza.poster.lib.PosterView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import flc.ast.activity.*;
import flc.ast.fragment.CartoonFragment;
import jmc.jmtt.cn.R;
import standin.Got;
import standin.Media;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AllScreensTest {

    /** Every activity and fragment of flc.ast (and ClipImageView) opens with what its starter sets. */
    @Test
    public void everyScreenOpensAsTheAppStartsIt() throws Exception {
        String url = StandInServer.start();
        Media media = Media.register();
        String photo = media.file(media.addPhoto(Color.RED)).getPath();
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        ChoosePhotoActivity.hasPermission = true;
        ChoosePhotoActivity.isIcon = true;
        HomeMoreActivity.kind = 2;
        IconDetailActivity.IconDetailUrl = url + "/img/icon_cat.png";
        MadeIconActivity.sBitmap = bitmap;
        MadeWallpaperActivity.photoPath = photo;
        MoreListActivity.CartoonListTitle = "Cartoons";
        MoreListActivity.CartoonListHashId = "cartoonMore";
        PhotoDetailActivity.photoUrl = url + "/img/hot_lake.png";
        PhotoDetailActivity.photoTitle = "Lake";
        PosterActivity.listPath = List.of(photo);
        ShootPreviewActivity.sPhoto = bitmap;
        ShootPreviewActivity.sBitmap = bitmap;
        TailorPictureActivity.selectPictureUrl = photo;
        WallpaperDetailActivity.mPhotoPath = url + "/img/warm_tea.png";
        WallpaperPreviewActivity.PhotoUrl = WallpaperDetailActivity.mPhotoPath;

        Class<?>[] screens = {MainActivity.class, ChoosePhotoActivity.class, DetailActivity.class,
                HomeMoreActivity.class, IconDetailActivity.class, MadeIconActivity.class, MadeWallpaperActivity.class,
                MoreListActivity.class, PhotoDetailActivity.class, PosterActivity.class, SelPictureActivity.class,
                ShootIconActivity.class, ShootPreviewActivity.class, TailorPictureActivity.class,
                WallpaperDetailActivity.class, WallpaperPreviewActivity.class};
        for (Class<?> screen : screens) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("type", "today_hot");
            @SuppressWarnings("unchecked")
            Activity a = Robolectric.buildActivity((Class<Activity>) screen, intent).setup().get();
            long end = System.currentTimeMillis() + 300;
            Got.waitForClock(() -> System.currentTimeMillis() > end);
            assertFalse(screen.getSimpleName(), a.isFinishing());
            if (a instanceof MainActivity) {
                a.findViewById(R.id.tvTabCartoon).performClick();
                CartoonFragment cartoon = (CartoonFragment) ((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag("page2");
                Got.waitFor(() -> cartoon.mYouthFragment.getView() != null && cartoon.mHeadFragment.getView() != null);
            }
        }
        // the screens whose start runs in the background got their picture
        MadeWallpaperActivity wallpaper = Robolectric.buildActivity(MadeWallpaperActivity.class).setup().get();
        Got.waitFor(() -> ((ImageView) wallpaper.findViewById(R.id.ivImage)).getDrawable() != null);
        PosterActivity poster = Robolectric.buildActivity(PosterActivity.class).setup().get();
        Got.waitFor(() -> ((PosterView) poster.findViewById(R.id.posterView)).getModelView().getModel() != null);
        TailorPictureActivity tailor = Robolectric.buildActivity(TailorPictureActivity.class).setup().get();
        assertNotNull(((ImageView) tailor.findViewById(R.id.clipImageView)).getDrawable());
    }
}
