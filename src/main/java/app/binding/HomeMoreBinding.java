/*
 * Gives the home more screen typed, final references to eleven views: a back image, a title and,
 * for each of three sections (more, hot, new), a container, a refresh layout and a list. A
 * subclass finds the views in the inflated tree and passes them to the constructor. The binding
 * only stores them, so showing a section and filling its list are done by the caller through these
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of the home "more" screen: back, title and three sections (more, hot, new), each a
 * refresh layout around a list.
 */
public abstract class HomeMoreBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout hotContainer;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout moreContainer;

    @NonNull
    public final LinearLayout newContainer;

    @NonNull
    public final SmartRefreshLayout refreshHot;

    @NonNull
    public final SmartRefreshLayout refreshMore;

    @NonNull
    public final SmartRefreshLayout refreshNew;

    @NonNull
    public final StkRecycleView rvHot;

    @NonNull
    public final StkRecycleView rvMore;

    @NonNull
    public final StkRecycleView rvNew;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters are sorted by field name, not by layout position, so the three sections'
     * containers, refresh layouts and lists are interleaved. Several share a type, so each
     * argument must be matched by name, since a mix-up would still compile.
     */
    public HomeMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout hotContainer,
            ImageView ivBack,
            LinearLayout moreContainer,
            LinearLayout newContainer,
            SmartRefreshLayout refreshHot,
            SmartRefreshLayout refreshMore,
            SmartRefreshLayout refreshNew,
            StkRecycleView rvHot,
            StkRecycleView rvMore,
            StkRecycleView rvNew,
            TextView tvTitle) {
        // The int is the number of observed local fields, handed on to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.hotContainer = hotContainer;
        this.ivBack = ivBack;
        this.moreContainer = moreContainer;
        this.newContainer = newContainer;
        this.refreshHot = refreshHot;
        this.refreshMore = refreshMore;
        this.refreshNew = refreshNew;
        this.rvHot = rvHot;
        this.rvMore = rvMore;
        this.rvNew = rvNew;
        this.tvTitle = tvTitle;
    }
}
