/*
 * Robolectric tests of the screen that lists one section of resources, picked by the static
 * HomeMoreActivity.kind before the activity is built. The lists are filled from requests to
 * StandInServer, which is started before each test. One test drives the pull-to-refresh layout
 * through a failed load more, two successful ones and a refresh. It checks item counts, page
 * numbers in the requests and which item comes first, then taps an item. The other test checks
 * that kinds 3 and 4 each show only their own container.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jmc.jmtt.cn.R;
import stark.common.bean.StkResourceBean;
import standin.Got;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class HomeMoreActivityTest {

    @Before
    public void server() {
        StandInServer.start();
    }

    /**
     * kind is static and read while the activity is created, so it has to be set before
     * buildActivity; setup runs the activity up to resumed, which starts the first page request.
     */
    private static HomeMoreActivity open(int kind) {
        HomeMoreActivity.kind = kind;
        return Robolectric.buildActivity(HomeMoreActivity.class).setup().get();
    }

    /**
     * The adapters hold StkResourceBean items, so the cast lets both tests compare items by name.
     */
    private static String name(BaseQuickAdapter<?, ?> adapter, int position) {
        return ((StkResourceBean) adapter.getItem(position)).getName();
    }

    @Test
    public void refreshReplacesAndLoadMoreAppendsTheNextPage() {
        HomeMoreActivity a = open(1);
        BaseQuickAdapter<?, ?> adapter = a.more2Adapter;
        // waitFor polls until the first page has arrived; a page holds 8 items here.
        Got.waitFor(() -> adapter.getItemCount() == 8);
        assertEquals("hot_sunset", name(adapter, 0));
        assertEquals("Popular", ((TextView) a.findViewById(R.id.tvTitle)).getText().toString());

        SmartRefreshLayout refresh = a.findViewById(R.id.refreshMore);
        // a failed load more: the next one asks for the same page
        StandInServer.failNext("JYSoOle2JQc", 500, "");
        refresh.autoLoadMore();
        // After the 500 the page counter is still 1 and the layout is back to None, so the next
        // load more can start.
        Got.waitForClock(() -> a.page == 1 && refresh.getState() == RefreshState.None);
        refresh.autoLoadMore();
        // 8 + 8 = 16, and the request says page=2 rather than page=3, so the failed call did not
        // move the page counter on.
        Got.waitForClock(() -> adapter.getItemCount() == 16);
        assertTrue(StandInServer.lastRequest("JYSoOle2JQc").contains("page=2"));
        assertEquals("hot_sunset", name(adapter, 0));
        assertEquals("hot_lavender", name(adapter, 8));
        Got.waitForClock(() -> refresh.getState() == RefreshState.None);
        refresh.autoLoadMore();
        // The third page brings only 4 items, so 16 + 4 = 20 and index 19 is that page's last
        // item.
        Got.waitForClock(() -> adapter.getItemCount() == 20);
        assertEquals("hot_canyon", name(adapter, 19));

        // Each trigger here waits for the None state first, so a new load is not started while the
        // previous one is still finishing.
        Got.waitForClock(() -> refresh.getState() == RefreshState.None);
        refresh.autoRefresh();
        // A refresh replaces the list instead of appending to it: the count drops back to 8 and
        // the request asks for page=1.
        Got.waitForClock(() -> adapter.getItemCount() == 8);
        assertTrue(StandInServer.lastRequest("JYSoOle2JQc").contains("page=1"));
        assertEquals("hot_sunset", name(adapter, 0));

        RecyclerView list = a.findViewById(R.id.rvMore);
        MainActivityTest.assertOpensWeb(MainActivityTest.tap(a, list, 3), (StkResourceBean) adapter.getItem(3));
    }

    @Test
    public void eachKindShowsOnlyItsSection() {
        // Kind 3 shows only the hot container, and its adapter still loads a full page of 8.
        HomeMoreActivity hot = open(3);
        assertEquals(View.VISIBLE, hot.findViewById(R.id.hotContainer).getVisibility());
        assertEquals(View.GONE, hot.findViewById(R.id.moreContainer).getVisibility());
        assertEquals(View.GONE, hot.findViewById(R.id.newContainer).getVisibility());
        Got.waitFor(() -> hot.hotAdapter.getItemCount() == 8);

        // Kind 4 shows only the new container, with its own first item and title.
        HomeMoreActivity news = open(4);
        assertEquals(View.VISIBLE, news.findViewById(R.id.newContainer).getVisibility());
        assertEquals(View.GONE, news.findViewById(R.id.hotContainer).getVisibility());
        assertEquals(View.GONE, news.findViewById(R.id.moreContainer).getVisibility());
        Got.waitFor(() -> news.newAdapter.getItemCount() == 8);
        assertEquals("new_neon", name(news.newAdapter, 0));
        assertEquals("New arrivals", ((TextView) news.findViewById(R.id.tvTitle)).getText().toString());
    }
}
