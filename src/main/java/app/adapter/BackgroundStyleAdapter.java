/*
 * Binds each IconSelection to a style row, showing its iconRes as an image resource and a
 * selection marker only on the selected item. Both visibility branches are set on every bind, so a
 * recycled row never keeps the marker from an earlier item.
 */
package app.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.binding.BackgroundStyleItemBinding;

import app.model.IconSelection;

import jmc.jmtt.cn.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class BackgroundStyleAdapter extends BaseDBRVAdapter<IconSelection, BackgroundStyleItemBinding> {
    public BackgroundStyleAdapter() {
        super(R.layout.item_background_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<BackgroundStyleItemBinding> holder, IconSelection item) {
        super.convert(holder, item);
        BackgroundStyleItemBinding binding = holder.getDataBinding();
        binding.ivStyle.setImageResource(item.iconRes);
        if (item.selected) {
            binding.viewSelected.setVisibility(View.VISIBLE);
        } else {
            binding.viewSelected.setVisibility(View.GONE);
        }
    }
}
