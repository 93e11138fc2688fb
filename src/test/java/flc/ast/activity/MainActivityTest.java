/*
 * Robolectric tests of the launcher MainActivity, built afresh before each test with StandInServer
 * answering its requests. The tests check the home lists and the banner, switching between the
 * three pages, the more buttons, which set HomeMoreActivity.kind, and the cartoon tabs and their
 * lists. A last test checks that the pages survive a configuration change. tap and assertOpensWeb
 * are package-level helpers used by the other test classes: tap clicks a list row and returns the
 * intent it started, and assertOpensWeb checks that the intent opens the web screen for an item.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import flc.ast.fragment.CartoonFragment;
import flc.ast.fragment.WarmFragment;
import jmc.jmtt.cn.R;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResourceBean;
import standin.Got;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * A new launcher is built in start() for each test.
     */
    private MainActivity main;

    @Before
    public void start() {
        StandInServer.start();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Clicks the item at position of a list and returns the intent it started. */
    static Intent tap(Activity activity, RecyclerView list, int position) {
        // Scrolling first makes the row get a view holder; waitFor then polls until it is laid
        // out.
        list.scrollToPosition(position);
        Got.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // getNextStartedActivity removes the intent it returns, so each tap reads only its own
        // start.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The intent has to target BaseWebviewActivity and carry the item's read_url and name as its
     * URL and title extras.
     */
    static void assertOpensWeb(Intent intent, StkResourceBean item) {
        assertEquals(BaseWebviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(item.getRead_url(), intent.getStringExtra(BaseWebviewActivity.EXTRA_URL));
        assertEquals(item.getName(), intent.getStringExtra(BaseWebviewActivity.EXTRA_TITLE));
    }

    private static StkResourceBean item(RecyclerView list, int position) {
        // The home lists use BaseQuickAdapter with StkResourceBean items.
        return (StkResourceBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(position);
    }

    @Test
    public void startShowsThreePagesAndTheHomeListsFromTheServer() {
        RecyclerView hot = main.findViewById(R.id.rvHot), news = main.findViewById(R.id.rvNew);
        Got.waitFor(() -> hot.getAdapter().getItemCount() > 0 && news.getAdapter().getItemCount() > 0);
        // The home hot list asks for pageSize=4 on page 1, so it shows 4 items.
        assertEquals(4, hot.getAdapter().getItemCount());
        assertEquals("hot_sunset", item(hot, 0).getName());
        assertEquals("new_neon", item(news, 0).getName());
        String request = StandInServer.lastRequest("i1iyHlf4CX7");
        assertTrue(request, request.startsWith("GET /resource/getTagResourceList/i1iyHlf4CX7?") && request.contains("page=1") && request.contains("pageSize=4"));
        // The banner reports 5 real pages once its data has arrived.
        Got.waitFor(() -> ((com.youth.banner.Banner<?, ?>) main.findViewById(R.id.myBanner)).getRealCount() == 5);
        assertTrue(hot.isShown());

        // The make tab hides the home list and shows the poster entry, which opens
        // SelPictureActivity.
        main.findViewById(R.id.tvTabMake).performClick();
        assertFalse(hot.isShown());
        assertTrue(main.findViewById(R.id.llPoster).isShown());
        main.findViewById(R.id.llPoster).performClick();
        assertEquals(SelPictureActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The cartoon tab hides the make page and shows a TabLayout with 4 custom tabs, the third
        // labelled Head.
        main.findViewById(R.id.tvTabCartoon).performClick();
        assertFalse(main.findViewById(R.id.llPoster).isShown());
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        assertTrue(tabs.isShown());
        assertEquals(4, tabs.getTabCount());
        TextView third = tabs.getTabAt(2).getCustomView().findViewById(R.id.tabItemTextView);
        assertEquals("Head", third.getText().toString());
    }

    @Test
    public void moreButtonsOpenTheirKindAndItemsTheWebScreen() {
        // Each button's index in this array is the kind it is expected to set, e.g. tvHomeSubTitle
        // sets kind 3. Each click overwrites the static, so it is checked right after each click.
        int[] moreIds = {R.id.ivHOmeMore1, R.id.ivHOmeMore2, R.id.ivHOmeMore3, R.id.tvHomeSubTitle, R.id.tvHomeNewTitle};
        for (int kind = 0; kind < moreIds.length; kind++) {
            main.findViewById(moreIds[kind]).performClick();
            assertEquals(HomeMoreActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            assertEquals(kind, HomeMoreActivity.kind);
        }
        RecyclerView hot = main.findViewById(R.id.rvHot), news = main.findViewById(R.id.rvNew);
        Got.waitFor(() -> hot.getAdapter().getItemCount() == 4 && news.getAdapter().getItemCount() == 4);
        assertOpensWeb(tap(main, hot, 1), item(hot, 1));
        assertOpensWeb(tap(main, news, 3), item(news, 3));
    }

    @Test
    @Config(qualifiers = "w360dp")
    public void cartoonTabsListTheirResourcesAndOpenTheDetail() {
        main.findViewById(R.id.tvTabCartoon).performClick();
        // The cartoon page is found by its fragment tag page2.
        CartoonFragment cartoon = (CartoonFragment) main.getSupportFragmentManager().findFragmentByTag("page2");
        Got.waitFor(() -> cartoon.mYouthFragment.getView() != null);
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView label = tabs.getTabAt(i).getCustomView().findViewById(R.id.tabItemTextView);
            // A label has line counts only after layout, so the test polls with the clock until it
            // has a Layout.
            Got.waitForClock(() -> label.getLayout() != null);
            assertEquals(label.getText() + " on one line", 1, label.getLineCount());
        }
        RecyclerView warm = cartoon.mWarmFragment.getView().findViewById(R.id.recyclerView);
        RecyclerView love = cartoon.mLoveFragment.getView().findViewById(R.id.recyclerView);
        RecyclerView head = cartoon.mHeadFragment.getView().findViewById(R.id.recyclerView);
        // The youth fragment's root view is itself the RecyclerView.
        RecyclerView youth = (RecyclerView) cartoon.mYouthFragment.getView();
        Got.waitFor(() -> warm.getAdapter().getItemCount() == 12 && love.getAdapter().getItemCount() == 12
                && head.getAdapter().getItemCount() == 12 && youth.getAdapter().getItemCount() == 12);
        // The cartoon lists load up to 200 items in one request; each shows 12 here.
        assertTrue(StandInServer.lastRequest("jC8ZbsOJFf5").contains("pageSize=200"));

        Intent intent = tap(main, warm, 2);
        assertEquals(WallpaperDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The detail screen reads the static mPhotoPath, which the tap sets to the item's
        // read_url.
        assertEquals(cartoon.mWarmFragment.mDetailAdapter.getItem(2).getRead_url(), WallpaperDetailActivity.mPhotoPath);

        // The third tab is selected before its head list is tapped; that list opens
        // IconDetailActivity through its static IconDetailUrl.
        tabs.getTabAt(2).select();
        intent = tap(main, head, 5);
        assertEquals(IconDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(cartoon.mHeadFragment.mIconAdapter.getItem(5).getRead_url(), IconDetailActivity.IconDetailUrl);
    }

    @Test
    public void aReCreatedLauncherKeepsItsThreePagesAndShowsOne() {
        // A controller of its own lets the test recreate this launcher with a configuration
        // change.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.tvTabCartoon).performClick();
        // Adding +land to the qualifiers makes configurationChange recreate the activity.
        RuntimeEnvironment.setQualifiers("+land");
        main = controller.configurationChange().visible().get();
        int pages = 0, shown = 0;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Counts the fragments in the page container: all three pages come back, with only one
            // shown, the home page.
            if (fragment.getId() == R.id.flPage) {
                pages++;
                shown += fragment.getView().isShown() ? 1 : 0;
            }
        }
        assertEquals(3, pages);
        assertEquals(1, shown);
        assertTrue(main.findViewById(R.id.rvHot).isShown());

        // the pager shows the first tab's page that the manager brought back
        main.findViewById(R.id.tvTabCartoon).performClick();
        Fragment warm = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Keeps the last WarmFragment in the manager's list.
            warm = fragment instanceof WarmFragment ? fragment : warm;
        }
        RecyclerView list = warm.getView().findViewById(R.id.recyclerView);
        Got.waitFor(() -> list.isShown() && list.getAdapter().getItemCount() == 12);
    }
}
