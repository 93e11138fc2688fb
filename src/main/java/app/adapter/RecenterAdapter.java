/*
 * Shows resource entries in a list whose rows alternate between two mirrored halves of one layout.
 * Each row fills only the visible half with the entry's thumbnail, name and description.
 */
package app.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.binding.RecenterItemBinding;

import jmc.jmtt.cn.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

public class RecenterAdapter extends BaseDBRVAdapter<StkResourceBean, RecenterItemBinding> {
    public RecenterAdapter() {
        super(R.layout.item_recenter_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<RecenterItemBinding> rvh, StkResourceBean item) {
        super.convert(rvh, item);
        RecenterItemBinding b = rvh.getDataBinding();

        // Rows alternate between the left-aligned and the right-aligned layout
        switch (rvh.getAdapterPosition() % 2) {
            // Even positions use the left half; for example, position 4 gives 4 % 2 = 0 and goes
            // left, while position 5 goes right.
            case 0:
                // Both halves are set on each bind because a holder can be recycled between
                // positions of either parity.
                b.llLeft.setVisibility(View.VISIBLE);
                b.llRight.setVisibility(View.GONE);
                Glide.with(getContext()).load(item.getThumbnail_url()).into(b.ivLeft);
                b.tvNameLeft.setText(item.getName());
                b.tvDescLeft.setText(item.getDesc());
                break;
            case 1:
                b.llLeft.setVisibility(View.GONE);
                b.llRight.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(item.getThumbnail_url()).into(b.ivRight);
                b.tvNameRight.setText(item.getName());
                b.tvDescRight.setText(item.getDesc());
                break;
        }
    }
}
