/*
 * Data-binding class for the activity_poster_make layout. It exposes four views as final fields,
 * which PosterMakeActivity uses as the title bar host, the poster, the container for the event
 * statistics call and the style list. Each static inflate or bind overload delegates to
 * ViewDataBinding with the layout id, using the default binding component unless one is passed
 * explicitly. The result is cast to this type.
 */
package com.valtaza.poster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.poster.R;
import com.valtaza.poster.lib.PosterView;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityPosterMakeBinding extends ViewDataBinding {

  /**
   * PosterMakeActivity adds its code-built TitleBar into this container.
   */
  public final FrameLayout flTbContainer;

  /**
   * Returned from getPosterView for the base class to work on.
   */
  public final PosterView pvPoster;

  /**
   * Passed to EventStatProxy.statEvent1 in PosterMakeActivity.initData.
   */
  public final RelativeLayout rlEv1Container;

  /**
   * Returned from getPostStyleRv as the list of poster styles.
   */
  public final RecyclerView rvStyle;

  public ActivityPosterMakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTbContainer, PosterView pvPoster, RelativeLayout rlEv1Container,
      RecyclerView rvStyle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTbContainer = flTbContainer;
    this.pvPoster = pvPoster;
    this.rlEv1Container = rlEv1Container;
    this.rvStyle = rvStyle;
  }

  /**
   * Uses DataBindingUtil's default component; the parent and attach flag have the same meaning as
   * in LayoutInflater.
   */
  public static ActivityPosterMakeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPosterMakeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout by id; the cast relies on that layout producing this
    // binding type.
    return (ActivityPosterMakeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_poster_make, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the root view itself.
   */
  public static ActivityPosterMakeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPosterMakeBinding inflate(LayoutInflater inflater, Object component) {
    return (ActivityPosterMakeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_poster_make, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of creating a new one.
   */
  public static ActivityPosterMakeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPosterMakeBinding bind(View view, Object component) {
    return (ActivityPosterMakeBinding) ViewDataBinding.bind(component, view, R.layout.activity_poster_make);
  }
}
