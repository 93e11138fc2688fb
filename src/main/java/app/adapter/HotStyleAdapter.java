/*
 * Binds StkResourceBean items to one item layout that holds three alternative blocks, and picks
 * the block to show from the item's adapter position. The chosen block gets the thumbnail through
 * Glide and the item's name, while the other two blocks are hidden.
 */
package app.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.binding.HotStyleItemBinding;

import jmc.jmtt.cn.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

public class HotStyleAdapter extends BaseDBRVAdapter<StkResourceBean, HotStyleItemBinding> {
    public HotStyleAdapter() {
        super(R.layout.item_hot_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<HotStyleItemBinding> holder, StkResourceBean item) {
        super.convert(holder, item);
        HotStyleItemBinding binding = holder.getDataBinding();
        // Items cycle through three layouts; positions 1 and 2 share the second one
        switch (holder.getAdapterPosition() % 4) {
            case 0:
                // Every case sets all three visibilities, because a recycled holder may still show
                // the block that was chosen for its previous position.
                binding.layoutStyle1.setVisibility(View.VISIBLE);
                binding.layoutStyle2.setVisibility(View.GONE);
                binding.layoutStyle3.setVisibility(View.GONE);
                Glide.with(getContext())
                        .load(item.getThumbnail_url())
                        .into(binding.ivImage1);
                binding.tvName1.setText(item.getName());
                break;
            case 1:
                binding.layoutStyle1.setVisibility(View.GONE);
                binding.layoutStyle2.setVisibility(View.VISIBLE);
                binding.layoutStyle3.setVisibility(View.GONE);
                Glide.with(getContext())
                        .load(item.getThumbnail_url())
                        .into(binding.ivImage2);
                binding.tvName2.setText(item.getName());
                break;
            case 2:
                binding.layoutStyle1.setVisibility(View.GONE);
                binding.layoutStyle2.setVisibility(View.VISIBLE);
                binding.layoutStyle3.setVisibility(View.GONE);
                Glide.with(getContext())
                        .load(item.getThumbnail_url())
                        .into(binding.ivImage2);
                binding.tvName2.setText(item.getName());
                break;
            case 3:
                binding.layoutStyle1.setVisibility(View.GONE);
                binding.layoutStyle2.setVisibility(View.GONE);
                binding.layoutStyle3.setVisibility(View.VISIBLE);
                Glide.with(getContext())
                        .load(item.getThumbnail_url())
                        .into(binding.ivImage3);
                binding.tvName3.setText(item.getName());
                break;
        }
    }
}
