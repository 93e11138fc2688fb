/*
 * Maps each of the poster module's three layouts to the binding class that wraps an inflated view
 * of it. Data binding calls getDataBinder with a layout id, and the switch builds the matching
 * binding over the view.
 */
package com.valtaza.poster;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.poster.databinding.ActivityPosterMakeBindingImpl;
import com.valtaza.poster.databinding.FragmentPosterMakeBindingImpl;
import com.valtaza.poster.databinding.MenuPosterFilterBindingImpl;

/**
 * The poster module's layout → binding table (generated in a normal build).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_poster_make:
                return new ActivityPosterMakeBindingImpl(component, view);
            case R.layout.fragment_poster_make:
                return new FragmentPosterMakeBindingImpl(component, view);
            case R.layout.menu_poster_filter:
                return new MenuPosterFilterBindingImpl(component, view);
        }
        // Any other layout id gives null.
        return null;
    }
}
