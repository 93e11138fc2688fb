package app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import jmc.jmtt.cn.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResourceBean;

/**
 * List with a single view type, 1. Every item must be a StkResourceBean because convert casts it.
 */
public class DetailAdapter extends StkProviderMultiAdapter<StkResourceBean> {

    public DetailAdapter() {
        addItemProvider(new DetailProvider());
    }

    public class DetailProvider extends f.e.a.c.a.q.a {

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
            StkResourceBean item = (StkResourceBean) obj;
            ImageView iv = (ImageView) helper.getView(R.id.ivImage);
            f.c.a.b.f(iv)
                    .h(item.getThumbnail_url())
                    .x(iv);
            helper.setText(R.id.tvTitle, item.getName());
            helper.setText(R.id.tvDesc, item.getDesc());
        }
    }
}
