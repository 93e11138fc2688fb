/*
 * Data-binding class for the menu_poster_filter layout, exposing its single RecyclerView. Each
 * static inflate and bind overload passes this layout id to ViewDataBinding, using the default
 * binding component unless one is given. The result is then cast to this type.
 */
package com.valtaza.poster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.poster.R;

import androidx.databinding.DataBindingUtil;

public abstract class MenuPosterFilterBinding extends ViewDataBinding {

  /**
   * The only view with an id in menu_poster_filter.
   */
  public final RecyclerView rvFilter;

  public MenuPosterFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFilter = rvFilter;
  }

  public static MenuPosterFilterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component; parent and attach flag are passed through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuPosterFilterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast relies on the layout producing this binding type.
    return (MenuPosterFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.menu_poster_filter, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the root.
   */
  public static MenuPosterFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuPosterFilterBinding inflate(LayoutInflater inflater, Object component) {
    return (MenuPosterFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.menu_poster_filter, null, false, component);
  }

  /**
   * Binds a view that is already inflated.
   */
  public static MenuPosterFilterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuPosterFilterBinding bind(View view, Object component) {
    return (MenuPosterFilterBinding) ViewDataBinding.bind(component, view, R.layout.menu_poster_filter);
  }
}
