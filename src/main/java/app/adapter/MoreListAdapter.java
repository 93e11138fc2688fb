/*
 * Binds each StkResourceBean to a list row through data binding, loading its thumbnail URL with
 * Glide into ivImage and setting the name and description text. Glide.with(binding.ivImage) ties
 * the request to that view, so a recycled row's old load is replaced.
 */
package app.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.binding.MoreListItemBinding;

import jmc.jmtt.cn.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

public class MoreListAdapter extends BaseDBRVAdapter<StkResourceBean, MoreListItemBinding> {
    public MoreListAdapter() {
        super(R.layout.item_more_list_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<MoreListItemBinding> holder, StkResourceBean item) {
        super.convert(holder, item);
        MoreListItemBinding binding = holder.getDataBinding();
        Glide.with(binding.ivImage)
                .load(item.getThumbnail_url())
                .into(binding.ivImage);
        binding.tvName.setText(item.getName());
        binding.tvDesc.setText(item.getDesc());
    }
}
