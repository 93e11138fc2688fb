package jmc.jmtt.cn;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.TitleBarBinding;

/**
 * This module's layout → binding table (generated in a normal build).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.item_top_part:
                return new TitleBarBinding(component, view);
            case R.layout.activity_poster:
                return new app.binding.PosterBindingImpl(component, view);
        }
        return null;
    }
}
