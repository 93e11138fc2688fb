package com.valtaza.poster;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.valtaza.poster.lib.Layer;
import com.valtaza.poster.lib.Model;
import com.valtaza.poster.lib.OnLayerSelectListener;
import com.valtaza.poster.lib.PosterView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.AssetUtil;

/**
 * Poster maker page: builds a poster from the photo paths in the "path" extra. The styles for that
 * many photos fill getPostStyleRv(); the chosen one is built (off the main thread) into
 * getPosterView(); a touched layer gets the filter menu; save() writes the poster to the album.
 * initMyData() runs before the layout is bound and initView()/initData() run.
 */
public abstract class BasePosterMakeActivity<B extends ViewDataBinding> extends BaseNoModelActivity<B> {
    private static final int MAX_COVER_WIDTH = 720;
    private static final int MAX_LAYER_WIDTH = 400;

    protected ArrayList<String> mPaths = new ArrayList<>();
    protected List<PosterStyle> mPosterStyleList = new ArrayList<>();
    protected int mStylePos = 0;
    protected Layer mSelectedLayer;
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();

    public abstract PosterView getPosterView();

    public abstract RecyclerView getPostStyleRv();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initMyData();
        super.onCreate(savedInstanceState);
        PosterTypeAdapter styleAdapter = new PosterTypeAdapter(R.layout.poster_item_style, mPosterStyleList);
        getPostStyleRv().setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        getPostStyleRv().setAdapter(styleAdapter);
        styleAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The highlighted style is already shown.
            if (mStylePos == position) return;
            mStylePos = position;
            getPosterView().getModelView().setFirstDraw(true);
            setModel();
        });
        setModel();
    }

    /** Reads the photo paths and picks the styles for that many photos. */
    public void initMyData() {
        ArrayList<String> paths = getIntent().getStringArrayListExtra("path");
        if (paths != null) {
            mPaths = paths;
        }
        mPosterStyleList = DataProvider.getPosterStyle(mPaths.size(), this);
    }

    /** Builds the current style's model off the main thread, then shows it. */
    private void setModel() {
        if (mPosterStyleList.isEmpty()) return;
        PosterStyle style = mPosterStyleList.get(mStylePos);
        mExecutor.execute(() -> {
            try {
                Bitmap mask = null;
                if (!TextUtils.isEmpty(style.getMaskImage())) {
                    mask = load(AssetUtil.getFilePath("poster_mask", style.getMaskImage()), MAX_COVER_WIDTH);
                }
                Bitmap back = load(AssetUtil.getFilePath("poster_bg", style.getBackgroundImage()), MAX_COVER_WIDTH);
                ArrayList<Layer> layers = new ArrayList<>();
                int sub = 0;
                for (PosterStyle.SubViewInfoBean.ImageViewInfoBean bean : style.getSubViewInfo().getImageViewInfo()) {
                    Layer layer = new Layer(load(mPaths.get(sub), MAX_LAYER_WIDTH), sub, bean.getAboveMask() == 1);
                    for (String s : bean.getPointArray()) {
                        // "{x,y}": drop the braces, split on the comma, round.
                        String[] xy = s.trim().substring(1, s.trim().length() - 1).split(",");
                        layer.markPoint(Math.round(Float.parseFloat(xy[0])), Math.round(Float.parseFloat(xy[1])));
                    }
                    layer.build();
                    layers.add(layer);
                    sub++;
                }
                Model model = new Model(back, layers, mask);
                runOnUiThread(() -> {
                    getPosterView().setModel(model);
                    getPosterView().getModelView().setOnLayerSelectListener(mOnLayerSelectListener);
                });
            } catch (Exception e) {
                // A failed load keeps the poster shown before.
                e.printStackTrace();
            }
        });
    }

    private Bitmap load(String path, int size) throws Exception {
        return Glide.with(this).asBitmap().load(path).submit(size, size).get();
    }

    protected OnLayerSelectListener mOnLayerSelectListener = new OnLayerSelectListener() {
        @Override
        public void onSelected(Layer layer) {
            mSelectedLayer = layer;
            getPosterView().showMenu(layer);
        }

        @Override
        public void dismiss(Layer layer) {
            if (mSelectedLayer == layer) {
                mSelectedLayer = null;
                getPosterView().dismissMenu();
            }
        }
    };

    /** Writes the poster as a PNG to the album and says so. */
    public void save() {
        Bitmap bitmap = ImageUtils.view2Bitmap(getPosterView().getModelView());
        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
        ToastUtils.showShort(R.string.poster_saved);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mExecutor.shutdown();
    }
}
