/*
 * Holds the cartoon page's event container, tab strip and view pager as final fields. The
 * constructor assigns them once from views that the Impl subclass finds, and the class adds no
 * behaviour.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.container.StkEvent5Container;

/**
 * Views of the cartoon page: the event container, the tabs and their pager.
 */
public abstract class FragmentCartoonBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent5Container statView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The three views are taken in field-name order, which here also matches their slot numbers 1,
     * 2 and 3.
     */
    public FragmentCartoonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            StkEvent5Container statView,
            TabLayout tabLayout,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statView = statView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
