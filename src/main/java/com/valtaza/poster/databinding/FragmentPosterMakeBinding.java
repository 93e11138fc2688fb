/*
 * Data-binding class for the fragment_poster_make layout. It exposes the poster view and the style
 * list as final fields. Its static inflate and bind overloads follow the same pattern as the
 * activity binding: each delegates to ViewDataBinding with this layout id and the default
 * component, or with an explicit component in the deprecated forms.
 */
package com.valtaza.poster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.poster.R;
import com.valtaza.poster.lib.PosterView;

import androidx.databinding.DataBindingUtil;

public abstract class FragmentPosterMakeBinding extends ViewDataBinding {

  /**
   * Poster view from fragment_poster_make; it has the same field name as in the activity binding.
   */
  public final PosterView pvPoster;

  /**
   * Style list view for this layout.
   */
  public final RecyclerView rvStyle;

  public FragmentPosterMakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PosterView pvPoster, RecyclerView rvStyle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pvPoster = pvPoster;
    this.rvStyle = rvStyle;
  }

  public static FragmentPosterMakeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPosterMakeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast relies on fragment_poster_make producing this binding type.
    return (FragmentPosterMakeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_poster_make, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving placement to the caller.
   */
  public static FragmentPosterMakeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPosterMakeBinding inflate(LayoutInflater inflater, Object component) {
    return (FragmentPosterMakeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_poster_make, null, false, component);
  }

  /**
   * Attaches this binding to a view that is already inflated.
   */
  public static FragmentPosterMakeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPosterMakeBinding bind(View view, Object component) {
    return (FragmentPosterMakeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_poster_make);
  }
}
