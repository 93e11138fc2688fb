/*
 * Lists StkResourceBean items with a thumbnail, a name and a description. Two providers are
 * registered: a StkSingleSpanProvider built with 105, and HomeMoreProvider, which handles view
 * type 1 and fills the row views.
 */
package app.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import jmc.jmtt.cn.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResourceBean;

public class HomeMoreAdapter extends StkProviderMultiAdapter<StkResourceBean> {

    public HomeMoreAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(105));
        addItemProvider(new HomeMoreProvider());
    }

    public class HomeMoreProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home_more;
        }

        @Override
        public void convert(BaseViewHolder helper, Object obj) {
            // Every object routed to this provider must be a StkResourceBean, or the cast throws
            // ClassCastException.
            StkResourceBean item = (StkResourceBean) obj;
            ImageView iv = helper.getView(R.id.ivHomeMoreItemImg);
            // Here the request is tied to the adapter's context rather than to the image view, yet
            // loading into the same view still replaces the request left from the row's earlier
            // item.
            Glide.with(getContext())
                    .load(item.getThumbnail_url())
                    .into(iv);
            helper.setText(R.id.tvHomeMoreItemName, item.getName());
            helper.setText(R.id.tvHomeMoreItemDesc, item.getDesc());
        }
    }
}
