/*
 * Lists poster styles as thumbnails read from the poster_show asset folder and marks a single row
 * as selected. selectedPosition is shared between the click handler, which moves it, and convert,
 * which compares it with each row's adapter position.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.poster.PosterStyle;

import jmc.jmtt.cn.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.AssetUtil;

public class PosterAdapter extends StkProviderMultiAdapter<PosterStyle> {

    /**
     * Adapter position of the marked row. It starts at 0, so the first row shows as selected
     * before any click.
     */
    public int selectedPosition = 0;

    public PosterAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(142));
        addItemProvider(new PosterItemProvider());
    }

    @Override
    public void setOnItemClick(View view, int position) {
        super.setOnItemClick(view, position);
        // A click on the row that is already selected changes nothing, so no rebind is requested.
        if (selectedPosition == position) {
            return;
        }
        // Both the old and the new row are rebound. For example, with 0 selected, a click on 3
        // rebinds rows 0 and 3. The field is updated before those rebinds run on the next layout
        // pass, so row 0 hides the marker and row 3 shows it.
        notifyItemChanged(selectedPosition);
        notifyItemChanged(position);
        selectedPosition = position;

    }

    public class PosterItemProvider extends BaseItemProvider {
        @Override
        public void convert(BaseViewHolder helper, Object item) {
            String showImage = ((PosterStyle) item).getShowImage();
            ImageView ivPosterItemImg = helper.getView(R.id.ivPosterItemImg);
            Glide.with(ivPosterItemImg).load(AssetUtil.getFilePath("poster_show", showImage)).into(ivPosterItemImg);
            if (selectedPosition == helper.getAdapterPosition()) {
                helper.getView(R.id.tvPosterItemSel).setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the marker's space in the layout while it is
                // hidden.
                helper.getView(R.id.tvPosterItemSel).setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_poster;
        }

        @Override
        public int getItemViewType() {
            return 1;
        }
    }
}
