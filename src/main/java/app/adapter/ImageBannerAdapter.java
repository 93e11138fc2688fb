/*
 * Feeds a banner with StkResourceBean items. onCreateHolder inflates item_banner into a
 * BannerViewHolder, and onBindView casts that holder back, loads the item's thumbnail into its
 * image through Glide and sets one of three backgrounds by position. Glide loads with the context
 * given to the constructor.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

import jmc.jmtt.cn.R;

import stark.common.bean.StkResourceBean;

public class ImageBannerAdapter extends BannerAdapter {
    public Context context;
    public ImageBannerAdapter(List<StkResourceBean> mDatas, Context context) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public Object onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(BannerUtils.getView(parent, R.layout.item_banner));
    }

    @Override
    public void onBindView(Object viewHolder, Object item, int position, int size) {
        BannerViewHolder holder = (BannerViewHolder) viewHolder;
        StkResourceBean data = (StkResourceBean) item;
        Glide.with(context)
                .load(data.getThumbnail_url())
                .into(holder.image);
        // Backgrounds repeat every three positions: position 4 gives 4 % 3 = 1 and so kk2, and
        // position 6 gives 0 and so kk1.
        switch (position % 3) {
            case 0:
                holder.background.setBackgroundResource(R.drawable.kk1);
                break;
            case 1:
                holder.background.setBackgroundResource(R.drawable.kk2);
                break;
            case 2:
                holder.background.setBackgroundResource(R.drawable.kk3);
                break;
        }
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView background;

        public BannerViewHolder(View view) {
            super(view);
            // The views are looked up once, when the holder is made, so each later bind reuses
            // them without searching the layout again.
            background = (TextView) view.findViewById(R.id.tvBannerItemBg);
            image = (ImageView) view.findViewById(R.id.ivBannerItemImage);
        }
    }
}
