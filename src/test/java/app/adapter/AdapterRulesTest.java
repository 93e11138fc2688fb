/*
 * Checks four adapters by binding them to a real RecyclerView in a Robolectric activity and
 * reading the views of each row. setUp gives the list a linear layout and a 6000-pixel height, so
 * every row of these small data sets is laid out and has a view holder. layOut must run after each
 * data change or click so pending main-looper work is drained and the rows are rebound before they
 * are read. Each test builds its rows from StkResourceBean parsed by Gson, PosterStyle or
 * SelectMediaEntity, then asserts visibility and text position by position.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.poster.PosterStyle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jmc.jmtt.cn.R;
import stark.common.bean.StkResourceBean;

/** The list rules the screens rest on, through the real adapters on a RecyclerView. */
@RunWith(RobolectricTestRunner.class)
public class AdapterRulesTest {
    private Activity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // At this height no row scrolls away, because findViewHolderForAdapterPosition returns
        // null for a row that is not laid out.
        activity.setContentView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 6000));
    }

    /** Runs posted work and lays the list out, so every row is bound. */
    private void layOut() {
        // The looper is drained before measuring, so updates that are still posted reach the rows
        // first.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        // Exact bounds matching the measure specs make the layout pass place every row.
        list.layout(0, 0, 1080, 6000);
    }

    private View row(int position) {
        // A position with no laid-out holder fails here with a NullPointerException rather than
        // passing quietly.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private int visibility(int position, int id) {
        return row(position).findViewById(id).getVisibility();
    }

    private static List<StkResourceBean> resources(int count) {
        List<StkResourceBean> beans = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Gson fills name and desc from the JSON keys, so bean i gets name "n" plus i and desc
            // "d" plus i.
            beans.add(new Gson().fromJson("{\"name\":\"n" + i + "\",\"desc\":\"d" + i + "\"}", StkResourceBean.class));
        }
        return beans;
    }

    @Test
    public void hotStyleRowsCycleThroughStyleOneTwoTwoThree() {
        HotStyleAdapter adapter = new HotStyleAdapter();
        list.setAdapter(adapter);
        adapter.setList(resources(5));
        layOut();
        int[] styles = {R.id.layoutStyle1, R.id.layoutStyle2, R.id.layoutStyle3};
        int[] names = {R.id.tvName1, R.id.tvName2, R.id.tvName3};
        // The expected style for positions 0 to 4 is 1, 2, 2, 3, 1, so the pattern repeats every
        // four rows and row 4 checks the wrap back to style 1.
        int[] expected = {0, 1, 1, 2, 0};
        for (int position = 0; position < expected.length; position++) {
            for (int style = 0; style < 3; style++) {
                assertEquals("row " + position + " style " + (style + 1), style == expected[position] ? View.VISIBLE : View.GONE,
                        visibility(position, styles[style]));
            }
            // The name is read only from the text view of the style that should be visible.
            TextView name = row(position).findViewById(names[expected[position]]);
            assertEquals("n" + position, name.getText().toString());
        }
    }

    @Test
    public void posterHighlightMovesOnClickAndStaysOnARepeatedClick() {
        PosterAdapter adapter = new PosterAdapter();
        List<Integer> clicks = new ArrayList<>();
        adapter.setOnItemClickListener((a, view, position) -> clicks.add(position));
        List<PosterStyle> styles = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            styles.add(new PosterStyle());
        }
        list.setAdapter(adapter);
        adapter.setList(styles);
        layOut();
        // A one-element array lets the anonymous observer add to a count the test can read.
        int[] changed = {0};
        // The observer is registered after the first layout, so the initial setList is not
        // counted.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                changed[0] += itemCount;
            }
        });
        // Before any click the first row is highlighted and the others are INVISIBLE, which keeps
        // their space.
        assertEquals(View.VISIBLE, visibility(0, R.id.tvPosterItemSel));
        assertEquals(View.INVISIBLE, visibility(2, R.id.tvPosterItemSel));

        row(2).performClick();
        layOut();
        assertEquals(View.INVISIBLE, visibility(0, R.id.tvPosterItemSel));
        assertEquals(View.VISIBLE, visibility(2, R.id.tvPosterItemSel));
        // One move notifies exactly two rows, the old highlight and the new one.
        assertEquals(2, changed[0]);

        // A click on the highlighted row still reaches the listener but changes no row
        row(2).performClick();
        layOut();
        // Both clicks reached the listener, but the change count stays at 2.
        assertEquals(Arrays.asList(2, 2), clicks);
        assertEquals(2, changed[0]);
        assertEquals(2, adapter.selectedPosition);
        assertEquals(View.VISIBLE, visibility(2, R.id.tvPosterItemSel));
    }

    @Test
    public void recenterRowsAlternateLeftAndRight() {
        RecenterAdapter adapter = new RecenterAdapter();
        list.setAdapter(adapter);
        adapter.setList(resources(4));
        layOut();
        for (int position = 0; position < 4; position++) {
            // Even positions use the left layout and odd positions use the right one.
            boolean left = position % 2 == 0;
            assertEquals(left ? View.VISIBLE : View.GONE, visibility(position, R.id.llLeft));
            assertEquals(left ? View.GONE : View.VISIBLE, visibility(position, R.id.llRight));
            TextView name = row(position).findViewById(left ? R.id.tvNameLeft : R.id.tvNameRight);
            TextView desc = row(position).findViewById(left ? R.id.tvDescLeft : R.id.tvDescRight);
            assertEquals("n" + position, name.getText().toString());
            assertEquals("d" + position, desc.getText().toString());
        }
    }

    @Test
    public void photoGridShowsTheCheckOnlyOnTheCheckedPhoto() {
        // The grid replaces the linear manager from setUp before the adapter is attached.
        list.setLayoutManager(new GridLayoutManager(activity, 3));
        PhotoSelectAdapter adapter = new PhotoSelectAdapter();
        list.setAdapter(adapter);
        List<SelectMediaEntity> photos = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            photos.add(new SelectMediaEntity("/sdcard/p" + i + ".jpg"));
        }
        // The check state is set on the entity before the list is handed over, so the first bind
        // must already show it.
        photos.get(2).setChecked(true);
        adapter.setNewInstance(photos);
        layOut();
        for (int position = 0; position < 4; position++) {
            boolean checked = position == 2;
            assertEquals(checked ? View.VISIBLE : View.GONE, visibility(position, R.id.tvSelector));
            // The background marker is INVISIBLE on the checked photo and VISIBLE on the rest.
            assertEquals(checked ? View.INVISIBLE : View.VISIBLE, visibility(position, R.id.tvSelectorBg));
        }
    }
}
