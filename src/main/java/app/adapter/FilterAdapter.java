/*
 * Shows ResourceItem filters as rows with a label and an image, and styles the checked one
 * differently. One provider binds every row, loading imageRes through Glide and switching three
 * views between a checked look and an unchecked look.
 */
package app.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.model.ResourceItem;

import jmc.jmtt.cn.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class FilterAdapter extends StkProviderMultiAdapter<ResourceItem> {

    public FilterAdapter() {
        addItemProvider(new FilterProvider());
    }

    public class FilterProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_filter;
        }

        @Override
        public void convert(BaseViewHolder helper, Object obj) {
            ResourceItem item = (ResourceItem) obj;
            helper.setText(R.id.tvFilterItemName, item.label);
            ImageView iv = helper.getView(R.id.ivFilterItemImg);
            Glide.with(iv)
                    .load(item.imageRes)
                    .into(iv);
            // Each branch sets all three views, so a recycled row always drops the look of the
            // item it showed before.
            if (item.checked) {
                helper.getView(R.id.tvFilterItemBg1).setVisibility(View.VISIBLE);
                helper.getView(R.id.tvFilterItemBg2).setBackgroundResource(R.drawable.shape_filter_bg2);
                helper.setTextColor(R.id.tvFilterItemName, Color.parseColor("#171717"));
            } else {
                // INVISIBLE rather than GONE keeps the view's space, so the row's layout does not
                // shift when the selection changes.
                helper.getView(R.id.tvFilterItemBg1).setVisibility(View.INVISIBLE);
                helper.getView(R.id.tvFilterItemBg2).setBackgroundResource(R.drawable.shape_filter_bg3);
                // In #AARRGGBB form the leading 50 is the alpha, so the unchecked label uses the
                // same dark colour drawn partly transparent.
                helper.setTextColor(R.id.tvFilterItemName, Color.parseColor("#50171717"));
            }
        }
    }
}
