package app.adapter;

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
        f.c.a.b.f(binding.ivImage)
                .h(item.getThumbnail_url())
                .x(binding.ivImage);
        binding.tvName.setText(item.getName());
        binding.tvDesc.setText(item.getDesc());
    }
}
