/*
 * Binds shoot options to a list, showing each option's icon and a check mark only on checked
 * entries.
 */
package app.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.binding.ItemShootStyleBinding;
import app.model.ShootItem;

import jmc.jmtt.cn.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ShootAdapter extends BaseDBRVAdapter<ShootItem, ItemShootStyleBinding> {
    public ShootAdapter() {
        super(R.layout.item_shoot_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemShootStyleBinding> rvh, ShootItem shootItem) {
        super.convert(rvh, shootItem);
        ItemShootStyleBinding b = rvh.getDataBinding();
        // imageRes is unboxed for setImageResource, so it must not be null here.
        b.ivIcon.setImageResource(shootItem.imageRes);
        if (shootItem.checked) {
            b.ivChecked.setVisibility(View.VISIBLE);
        } else {
            // GONE removes the mark from the layout for unchecked rows. Both branches are needed
            // because holders are reused.
            b.ivChecked.setVisibility(View.GONE);
        }
    }
}
