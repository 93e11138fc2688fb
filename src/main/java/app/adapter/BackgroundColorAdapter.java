package app.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.binding.RoundAvatarBinding;

import app.model.IconSelection;

import jmc.jmtt.cn.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class BackgroundColorAdapter extends BaseDBRVAdapter<IconSelection, RoundAvatarBinding> {
    public BackgroundColorAdapter() {
        super(R.layout.item_background_color, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<RoundAvatarBinding> holder, IconSelection item) {
        super.convert(holder, item);
        RoundAvatarBinding binding = holder.getDataBinding();
        // The background must be a GradientDrawable, or the cast throws. mutate() gives each swatch
        // its own state, so setting one colour leaves the other swatches as they are.
        GradientDrawable drawable = (GradientDrawable) binding.roundImage.getBackground().mutate();
        // Here iconRes carries a colour value, not a resource id.
        drawable.setColor(item.iconRes.intValue());
        if (item.selected) {
            binding.tvLabel.setVisibility(View.VISIBLE);
        } else {
            binding.tvLabel.setVisibility(View.GONE);
        }
    }
}
