/*
 * Holds the views of a screen built around a pull-to-refresh list: a SmartRefreshLayout, a
 * recycler list, a back image, a top bar, two event containers and an included title bar binding.
 * The title bar is itself a ViewDataBinding, so the constructor both stores it and attaches it to
 * this binding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseRefreshBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final stark.common.basic.view.container.StkRelativeLayout rlTop;
    @NonNull
    public final stark.common.basic.view.container.StkEvent1Container stkEvent1Container;
    @NonNull
    public final stark.common.basic.view.container.StkEvent5Container stkEvent5Container;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout stkRefresh;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView stkRv;
    @NonNull
    public final BaseTitleBarBinding TitleBar;


    /**
     * The parameter order (refresh layout, title bar, back image, top bar, two event containers,
     * list) differs from the field declaration order. A subclass must follow the parameter order.
     */
    public BaseRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smart.refresh.layout.SmartRefreshLayout stkRefresh
        , BaseTitleBarBinding TitleBar
        , android.widget.ImageView ivBack
        , stark.common.basic.view.container.StkRelativeLayout rlTop
        , stark.common.basic.view.container.StkEvent1Container stkEvent1Container
        , stark.common.basic.view.container.StkEvent5Container stkEvent5Container
        , stark.common.basic.view.container.StkRecycleView stkRv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rlTop = rlTop;
        this.stkEvent1Container = stkEvent1Container;
        this.stkEvent5Container = stkEvent5Container;
        this.stkRefresh = stkRefresh;
        this.stkRv = stkRv;
        this.TitleBar = TitleBar;
        // Registers the included title bar as contained in this binding, so its rebinds are
        // coordinated by this outer binding. It runs after the assignment because it reads
        // this.TitleBar.
        setContainedBinding(this.TitleBar);
    }

}
