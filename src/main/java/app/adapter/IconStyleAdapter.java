/*
 * Shows StkResourceBean icons through two registered providers: an empty provider built with 122,
 * and IconProvider for view type 1. IconProvider loads each item's read URL, not its thumbnail,
 * into a RoundImageView, and gives the icon's backdrop one of three drawables at random.
 */
package app.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Random;

import jmc.jmtt.cn.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;
import stark.common.bean.StkResourceBean;

public class IconStyleAdapter extends StkProviderMultiAdapter<StkResourceBean> {

    public IconStyleAdapter() {
        super(3);
        addItemProvider(new StkEmptyProvider<>(122));
        addItemProvider(new IconProvider());
    }

    public class IconProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_rv_icon_style;
        }

        @Override
        public void convert(BaseViewHolder helper, Object obj) {
            StkResourceBean item = (StkResourceBean) obj;
            RoundImageView iv = helper.getView(R.id.ivImage);
            Glide.with(iv.getContext()).load(item.getRead_url()).into(iv);
            // Random background for the icon
            switch (new Random().nextInt(3)) {
                case 0:
                    helper.setBackgroundResource(R.id.tvIconItemImgBg, R.drawable.k8);
                    break;
                case 1:
                    helper.setBackgroundResource(R.id.tvIconItemImgBg, R.drawable.k9);
                    break;
                case 2:
                    helper.setBackgroundResource(R.id.tvIconItemImgBg, R.drawable.k10);
                    break;
                default:
                    break;
            }
        }
    }
}
