/*
 * Shows StkResourceBean items as detail rows through one item provider, which loads each thumbnail
 * URL with Glide and fills the title and description text.
 */
package app.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import jmc.jmtt.cn.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResourceBean;

public class DetailAdapter extends StkProviderMultiAdapter<StkResourceBean> {

    public DetailAdapter() {
        addItemProvider(new DetailProvider());
    }

    public class DetailProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_detail;
        }

        @Override
        public void convert(BaseViewHolder helper, Object obj) {
            // Every object routed to this provider must be a StkResourceBean, or the cast throws
            // ClassCastException.
            StkResourceBean item = (StkResourceBean) obj;
            ImageView iv = helper.getView(R.id.ivImage);
            // Glide.with(iv) ties the request to the image view, and loading into the same view
            // replaces any request left from the row's earlier item.
            Glide.with(iv)
                    .load(item.getThumbnail_url())
                    .into(iv);
            helper.setText(R.id.tvTitle, item.getName());
            helper.setText(R.id.tvDesc, item.getDesc());
        }
    }
}
