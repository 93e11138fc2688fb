/*
 * Displays selectable media items in a list. Each row loads the item's path into an image view and
 * shows one of two overlay views depending on whether the item is checked. The adapter registers
 * an empty-state provider and PhotoItemProvider, and rows of view type 1 go to PhotoItemProvider.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;

import jmc.jmtt.cn.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class PhotoSelectAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    public PhotoSelectAdapter() {
        super(3);
        addItemProvider(new StkEmptyProvider<>(122));
        addItemProvider(new PhotoItemProvider());
    }

    public class PhotoItemProvider extends BaseItemProvider {
        @Override
        public void convert(BaseViewHolder helper, Object item) {
            // The provider receives a plain Object, so this cast assumes every item routed here is
            // a SelectMediaEntity.
            SelectMediaEntity data = (SelectMediaEntity) item;
            Glide.with(getContext()).load(data.getPath()).into((ImageView) helper.getView(R.id.ivImage));
            // Both overlays are set in each branch because row views are recycled; setting only
            // one would leave the previous row's state showing.
            if (data.isChecked()) {
                helper.getView(R.id.tvSelector).setVisibility(View.VISIBLE);
                helper.getView(R.id.tvSelectorBg).setVisibility(View.INVISIBLE);
            } else {
                helper.getView(R.id.tvSelector).setVisibility(View.GONE);
                helper.getView(R.id.tvSelectorBg).setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_photo_style;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }
    }
}
