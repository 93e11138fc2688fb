/*
 * Robolectric tests of four list and picker screens, each reached by building the activity
 * directly with its input in an extra or in static fields. DetailActivity is checked for the title
 * of each type and for an item tap. MoreListActivity is taken through paging: a failed page, the
 * last short page, the footer text and a tag the server rejects. PhotoDetailActivity has to show
 * the served image. SelPictureActivity has to refuse to confirm with nothing chosen and then pass
 * the chosen paths to PosterActivity. StandInServer is started before each test and answers the
 * network requests.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.classics.ClassicsAbstract;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import jmc.jmtt.cn.R;
import standin.Got;
import standin.Media;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    @Before
    public void server() {
        StandInServer.start();
    }

    @Test
    public void detailTitlesByTypeAndOpensTheWebScreen() {
        // Each pair is a "type" extra and the title that DetailActivity is expected to show for
        // it.
        String[][] titles = {{"favoriteMost", "Most liked"}, {"today_hot", "Hot today"},
                {"static_wallpaper", "Still wallpapers"}, {"wallpaper_more", "More wallpapers"}};
        for (String[] t : titles) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("type", t[0]);
            DetailActivity a = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
            assertEquals(t[1], ((TextView) a.findViewById(R.id.tvTitle)).getText().toString());
            // Only today_hot is loaded and tapped; its list holds 20 items.
            if (t[0].equals("today_hot")) {
                Got.waitFor(() -> a.mDetailAdapter.getItemCount() == 20);
                RecyclerView list = a.findViewById(R.id.recycler);
                MainActivityTest.assertOpensWeb(MainActivityTest.tap(a, list, 4), a.mDetailAdapter.getItem(4));
            }
        }
    }

    @Test
    public void moreListRefreshesPagesMarksTheLastPageAndShowsFailure() {
        // Both statics are read when the activity is created, so they are set before
        // buildActivity.
        MoreListActivity.CartoonListTitle = "Cartoons";
        MoreListActivity.CartoonListHashId = "cartoonMore";
        MoreListActivity a = Robolectric.buildActivity(MoreListActivity.class).setup().get();
        assertEquals("Cartoons", ((TextView) a.findViewById(R.id.tvTitle)).getText().toString());
        // The first page of this list holds 10 items.
        Got.waitForClock(() -> a.moreListAdapter.getItemCount() == 10);
        SmartRefreshLayout refresh = a.findViewById(R.id.stkRefresh);
        // The footer's title view is kept so that the text it shows after the last page can be
        // checked.
        TextView footer = ((View) refresh.getRefreshFooter()).findViewById(ClassicsAbstract.ID_TEXT_TITLE);
        // a failed load more: the next one asks for the same page
        StandInServer.failNext("cartoonMore", 500, "");
        // The load more is only started once the layout is idle.
        Got.waitForClock(() -> refresh.getState() == RefreshState.None);
        refresh.autoLoadMore();
        // The failed request shows up as a toast with the HTTP status.
        Got.waitForClock(() -> "HTTP 500".equals(ShadowToast.getTextOfLatestToast()));
        // Page 2 brings the total to 20 and page 3 to 23. Page 3 is short, with 3 items.
        for (int count : new int[]{20, 23}) {
            Got.waitForClock(() -> refresh.getState() == RefreshState.None);
            refresh.autoLoadMore();
            Got.waitForClock(() -> a.moreListAdapter.getItemCount() == count);
        }
        // The last request is page=3 even though four load-more calls were made, so the failed one
        // did not count as a page.
        assertTrue(StandInServer.lastRequest("cartoonMore").contains("page=3"));
        // After the short page the footer reports that there is no more data.
        Got.waitForClock(() -> footer.getText().toString().equals("No More Data"));
        RecyclerView list = a.findViewById(R.id.stkRv);
        MainActivityTest.assertOpensWeb(MainActivityTest.tap(a, list, 12), a.moreListAdapter.getItem(12));

        // The server rejects an unknown id. The screen then toasts the server's message, shows the
        // second child of the refresh layout's parent and keeps the list empty.
        MoreListActivity.CartoonListHashId = "nope";
        MoreListActivity failed = Robolectric.buildActivity(MoreListActivity.class).setup().get();
        Got.waitForClock(() -> "unknown tag nope".equals(ShadowToast.getTextOfLatestToast()));
        ViewGroup frame = (ViewGroup) failed.findViewById(R.id.stkRefresh).getParent();
        assertEquals(View.VISIBLE, frame.getChildAt(1).getVisibility());
        assertEquals(0, failed.moreListAdapter.getItemCount());
    }

    @Test
    public void photoDetailShowsItsPhoto() {
        PhotoDetailActivity.photoTitle = "Sunset";
        // The base URL comes from the standin.url system property.
        PhotoDetailActivity.photoUrl = System.getProperty("standin.url") + "/img/hot_sunset.png";
        PhotoDetailActivity a = Robolectric.buildActivity(PhotoDetailActivity.class).setup().get();
        assertEquals("Sunset", ((TextView) a.findViewById(R.id.titleView)).getText().toString());
        ImageView photo = a.findViewById(R.id.photoView);
        Got.waitFor(() -> photo.getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) photo.getDrawable()).getBitmap();
        // the stand-in server colours an image by its name
        int rgb = java.awt.Color.HSBtoRGB(("hot_sunset".hashCode() & 0xffff) / 65536f, 0.55f, 0.85f);
        assertEquals(rgb | 0xFF000000, bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
    }

    @Test
    public void selPicturePicksSeveralPhotosForThePoster() throws Exception {
        // Three one-colour photos are added through Media, so the picker has exactly 3 entries.
        Media media = Media.register();
        List<android.net.Uri> photos = List.of(media.addPhoto(Color.RED), media.addPhoto(Color.GREEN), media.addPhoto(Color.BLUE));
        // The storage permission is granted before setup, so the picker can list photos on start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SelPictureActivity a = Robolectric.buildActivity(SelPictureActivity.class).setup().get();
        Got.waitFor(() -> a.photoAdapter.getItemCount() == 3);
        // With nothing chosen, confirming only shows a toast and starts no activity.
        a.findViewById(R.id.tvConfirm).performClick();
        Got.waitFor(() -> ShadowToast.getLatestToast() != null);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("Please choose a picture first", toast.getText().toString());
        assertEquals(null, shadowOf(a).getNextStartedActivity());

        RecyclerView grid = a.findViewById(R.id.rvPhoto);
        // Position 1 is tapped twice, which leaves positions 0 and 2 chosen. The expected listPath
        // is those two photos' paths in that order.
        for (int position : new int[]{0, 1, 2, 1}) {
            MainActivityTest.tap(a, grid, position);
        }
        a.findViewById(R.id.tvConfirm).performClick();
        assertEquals(PosterActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(List.of(media.file(photos.get(0)).getPath(), media.file(photos.get(2)).getPath()), PosterActivity.listPath);
    }
}
