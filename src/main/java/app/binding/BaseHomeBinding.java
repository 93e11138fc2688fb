/*
 * Holds the views of a home screen layout: a banner, a subtitle text, three image views, a
 * relative-layout container and two recycler lists. HomeBinding locates these views and hands them
 * to the constructor, and the fields never change afterwards.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseHomeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final stark.common.basic.view.container.StkRelativeLayout container5;
    @NonNull
    public final android.widget.ImageView ivHOmeMore1;
    @NonNull
    public final android.widget.ImageView ivHOmeMore2;
    @NonNull
    public final android.widget.ImageView ivHOmeMore3;
    @NonNull
    public final com.youth.banner.Banner myBanner;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvHot;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvNew;
    @NonNull
    public final android.widget.TextView tvHomeSubTitle;


    /**
     * The parameters after the local field count follow this declaration order, not the slot
     * numbers in HomeBinding's lookup table. Each cast there must line up with the parameter it
     * fills. The three image views share a type, so swapping them would still compile.
     */
    public BaseHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , stark.common.basic.view.container.StkRelativeLayout container5
        , android.widget.ImageView ivHOmeMore1
        , android.widget.ImageView ivHOmeMore2
        , android.widget.ImageView ivHOmeMore3
        , com.youth.banner.Banner myBanner
        , stark.common.basic.view.container.StkRecycleView rvHot
        , stark.common.basic.view.container.StkRecycleView rvNew
        , android.widget.TextView tvHomeSubTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container5 = container5;
        this.ivHOmeMore1 = ivHOmeMore1;
        this.ivHOmeMore2 = ivHOmeMore2;
        this.ivHOmeMore3 = ivHOmeMore3;
        this.myBanner = myBanner;
        this.rvHot = rvHot;
        this.rvNew = rvNew;
        this.tvHomeSubTitle = tvHomeSubTitle;
    }

}
