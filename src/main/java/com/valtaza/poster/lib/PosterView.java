/*
 * Holds the poster area: a centred ModelView that draws the poster and a filter menu that is
 * created on first use. showMenu stores the selected layer, builds the menu once, then reuses it.
 * dismissMenu hides the menu again. A filter picked in the list is applied to the stored layer,
 * and then the poster and the list are redrawn.
 */
package com.valtaza.poster.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.poster.R;
import com.valtaza.poster.databinding.MenuPosterFilterBinding;

import java.util.Arrays;

/**
 * The poster area: the model view centred in it and, for a selected layer, the filter menu
 * (menu_poster_filter) along its bottom edge.
 */
public class PosterView extends FrameLayout {
    private final ModelView mModelView;
    private MenuPosterFilterBinding mMenuBinding;
    private BaseQuickAdapter<String, BaseViewHolder> mFilterAdapter;
    /**
     * The layer the menu edits, or null while no layer is selected; the list uses it to highlight
     * that layer's current filter.
     */
    private Layer mMenuLayer;

    public PosterView(Context context) {
        this(context, null);
    }

    public PosterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mModelView = new ModelView(context);
        // WRAP_CONTENT lets the model view take the size it measures, with the poster's aspect,
        // and CENTER keeps it in the middle.
        addView(mModelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public ModelView getModelView() {
        return mModelView;
    }

    public void setModel(Model model) {
        mModelView.setModel(model);
    }

    /** Shows the filter list for the layer; a filter picked there is applied to the layer's photo. */
    public void showMenu(Layer layer) {
        if (mMenuBinding == null) {
            // Inflated without attaching, so addView below can give it bottom-aligned layout
            // params.
            mMenuBinding = MenuPosterFilterBinding.inflate(LayoutInflater.from(getContext()), this, false);
            mMenuBinding.rvFilter.setLayoutManager(
                    new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            mFilterAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.poster_item_filter,
                    Arrays.asList(getResources().getStringArray(R.array.filters))) {
                @Override
                protected void convert(BaseViewHolder holder, String name) {
                    holder.setText(R.id.poster_filter_name, name);
                    // An item is highlighted when its position equals the layer's filter number,
                    // so list order must match filter numbering: position 0 is the original photo.
                    holder.itemView.setSelected(mMenuLayer != null
                            && mMenuLayer.getFilter() == holder.getAdapterPosition());
                }
            };
            mFilterAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (mMenuLayer != null) {
                    mMenuLayer.setFilter(position);
                    mModelView.invalidate();
                    // Refreshes the whole list so the highlight moves from the old filter to the
                    // new one.
                    adapter.notifyDataSetChanged();
                }
            });
            mMenuBinding.rvFilter.setAdapter(mFilterAdapter);
            addView(mMenuBinding.getRoot(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM));
        }
        // Set on every call, so reopening the menu for another layer rebinds the highlight to that
        // layer's filter.
        mMenuLayer = layer;
        mFilterAdapter.notifyDataSetChanged();
        mMenuBinding.getRoot().setVisibility(View.VISIBLE);
    }

    public void dismissMenu() {
        // Cleared so a late click in the hidden list cannot change a layer that is no longer
        // selected.
        mMenuLayer = null;
        if (mMenuBinding != null) {
            mMenuBinding.getRoot().setVisibility(View.GONE);
        }
    }
}
