/*
 * Binds each ColorOption to a marker row, showing its imageRes and a highlight view only when
 * enabled is true. Both visibility states are set on every bind, so a recycled row never shows a
 * stale highlight.
 */
package app.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.binding.CornerMarkerItemBinding;

import app.model.ColorOption;

import jmc.jmtt.cn.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class CornerMarkerAdapter extends BaseDBRVAdapter<ColorOption, CornerMarkerItemBinding> {
    public CornerMarkerAdapter() {
        super(R.layout.item_corner_marker, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<CornerMarkerItemBinding> holder, ColorOption item) {
        super.convert(holder, item);
        CornerMarkerItemBinding binding = holder.getDataBinding();
        binding.ivMarker.setImageResource(item.imageRes);
        if (item.enabled) {
            binding.viewSelected.setVisibility(View.VISIBLE);
        } else {
            binding.viewSelected.setVisibility(View.GONE);
        }
    }
}
