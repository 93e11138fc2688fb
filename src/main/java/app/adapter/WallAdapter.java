/*
 * Shows resource entries in a list. Each row loads the entry's read URL into an image and gives a
 * backing view one of two background drawables by row parity. Its one provider serves view type 1.
 */
package app.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import jmc.jmtt.cn.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResourceBean;

public class WallAdapter extends StkProviderMultiAdapter<StkResourceBean> {
    public WallAdapter() {
        addItemProvider(new WallItemProvider());
    }

    public class WallItemProvider extends BaseItemProvider {
        @Override
        public void convert(BaseViewHolder helper, Object item) {
            // The cast assumes items here are StkResourceBean, matching the adapter's type
            // parameter.
            StkResourceBean data = (StkResourceBean) item;
            ImageView imageView = helper.getView(R.id.ivItemImage);
            Glide.with(getContext()).load(data.getRead_url()).into(imageView);
            // Alternate the background drawable between even and odd rows
            switch (helper.getAdapterPosition() % 2) {
                // Positions 0, 2 and 4 get the first drawable, and 1, 3 and 5 get the second. A
                // background is set on every bind so recycled holders never keep the other
                // parity's drawable.
                case 0:
                    helper.setBackgroundResource(R.id.tvWallItemImgBg, R.drawable.k6);
                    break;
                case 1:
                    helper.setBackgroundResource(R.id.tvWallItemImgBg, R.drawable.k7);
                    break;
            }
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_wall;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }
    }
}
