/*
 * Builds a poster by laying the images in the static listPath into one of several preset styles,
 * and saves the rendered poster to the album. initData loads the styles for listPath.size() images
 * into a horizontal picker and renders the first one. Picking a different style renders again.
 * Rendering loads the mask, background and slot bitmaps with blocking Glide calls off the main
 * thread, then hands the assembled Model to the poster view on the UI thread. There, selecting a
 * layer shows the edit menu and dismissing it hides the menu.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.poster.DataProvider;
import com.valtaza.poster.PosterStyle;
import com.valtaza.poster.lib.Layer;
import com.valtaza.poster.lib.Model;
import com.valtaza.poster.lib.OnLayerSelectListener;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;

import io.reactivex.rxjava3.core.ObservableEmitter;

import flc.ast.BaseAc;

import app.adapter.PosterAdapter;
import app.binding.PosterBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import jmc.jmtt.cn.R;

import stark.common.basic.utils.AssetUtil;
import stark.common.basic.utils.RxUtil;

public class PosterActivity extends BaseAc<PosterBinding> {

    public List<PosterStyle> mPosterStyleList = new ArrayList<>();
    public static final int MAX_COVER_WIDTH = 720;
    /**
     * Pixel bounds passed to Glide for both width and height: 720 for the mask and background, 400
     * for each photo layer.
     */
    public static final int MAX_LAYER_WIDTH = 400;
    /**
     * Filled by the caller before launch; slot i of a style takes listPath.get(i), so it must hold
     * at least as many paths as the chosen style has image slots.
     */
    public static List<String> listPath = new ArrayList<>();

    public int mStylePos = 0;

    public Layer mSelectedLayer;

    @Override
    public int onCreate() {
        return R.layout.activity_poster;
    }

    @Override
    public void initData() {
        mPosterStyleList.addAll(DataProvider.getPosterStyle(listPath.size(), this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.styleList.setLayoutManager(layoutManager);
        PosterAdapter styleAdapter = new PosterAdapter();
        mDataBinding.styleList.setAdapter(styleAdapter);
        styleAdapter.setList(mPosterStyleList);
        styleAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the style already shown does nothing.
            if (mStylePos == position) return;
            mStylePos = position;
            mDataBinding.posterView.getModelView().setFirstDraw(true);
            setModel();
        });

        setModel();
    }

    @Override
    public void initView() {
        mDataBinding.backIcon.setOnClickListener(v -> finish());
        mDataBinding.saveButton.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvPosterSave) {
            savePoster();
        }
    }

    /**
     * 获取海报模板
     */
    private void setModel() {
        RxUtil.create(new RxUtil.Callback() {
            @Override
            public void doBackground(ObservableEmitter emitter) {
                // This runs in the background callback because the Glide get() calls in
                // setModel(int) block until each bitmap is decoded.
                setModel(mStylePos);
                emitter.onNext(Boolean.TRUE);
            }

            @Override
            public void accept(Object aBoolean) {
            }
        });
    }

    private void setModel(int pos) {
        PosterStyle posterStyle = mPosterStyleList.get(pos);
        String maskImageFileName = posterStyle.getMaskImage();
        String backImageFileName = posterStyle.getBackgroundImage();

        ArrayList<Layer> layers = new ArrayList<>();

        try {
            Bitmap maskBitmap = null;
            // The mask is optional: an empty file name leaves maskBitmap null, and the Model is
            // built without one.
            if (!TextUtils.isEmpty(maskImageFileName)) {
                maskBitmap = Glide.with(this)
                        .asBitmap()
                        .load(AssetUtil.getFilePath("poster_mask", maskImageFileName))
                        .submit(MAX_COVER_WIDTH, MAX_COVER_WIDTH)
                        .get();
            }

            Bitmap backBitmap = Glide.with(this)
                    .asBitmap()
                    .load(AssetUtil.getFilePath("poster_bg", backImageFileName))
                    .submit(MAX_COVER_WIDTH, MAX_COVER_WIDTH)
                    .get();
            PosterStyle.SubViewInfoBean subViewInfo = posterStyle.getSubViewInfo();
            int sub = 0;
            for (PosterStyle.SubViewInfoBean.ImageViewInfoBean bean : subViewInfo.getImageViewInfo()) {
                Bitmap bitmap = Glide.with(this)
                        .asBitmap()
                        .load(listPath.get(sub))
                        .submit(MAX_LAYER_WIDTH, MAX_LAYER_WIDTH)
                        .get();
                // The third argument is true only when aboveMask equals 1; every point from the
                // style is marked on the layer before build() is called.
                Layer layer = new Layer(bitmap, 0, bean.getAboveMask() == 1);
                for (String s : bean.getPointArray()) {
                    int[] point = getPoint(s);
                    layer.markPoint(point[0], point[1]);
                }
                layer.build();
                ++sub;
                layers.add(layer);
            }
            Model model = new Model(backBitmap, layers, maskBitmap);
            // The model is built on the background thread but is attached to the view on the UI
            // thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mDataBinding.posterView.setModel(model);
                    mDataBinding.posterView.getModelView().setOnLayerSelectListener(onLayerSelectListener);
                }
            });

        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses a point by dropping the first and last characters, splitting on a comma and rounding
     * each part; for example "{12.6,40.2}" becomes [13, 40]. Null returns [0, 0], and a part that
     * fails to parse leaves that coordinate, and any after it, at 0.
     */
    public int[] getPoint(String stringPoint) {
        int[] iPoint = {0, 0};
        if (stringPoint == null) return iPoint;
        String str = stringPoint.trim();
        try {
            str = str.substring(1, str.length() - 1);
            String[] tmpPoint = str.split(",");
            iPoint[0] = Math.round(Float.parseFloat(tmpPoint[0]));
            iPoint[1] = Math.round(Float.parseFloat(tmpPoint[1]));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return iPoint;
    }

    public OnLayerSelectListener onLayerSelectListener = new OnLayerSelectListener() {
        @Override
        public void onSelected(Layer layer) {
            mSelectedLayer = layer;
            mDataBinding.posterView.showMenu(layer);
        }

        @Override
        public void dismiss(Layer layer) {
            // This clears only when the dismissed layer is the one being tracked, so a late
            // dismiss for an earlier layer does not hide the menu of a newer selection.
            if (mSelectedLayer == layer) {
                mSelectedLayer = null;
                mDataBinding.posterView.dismissMenu();
            }
        }
    };

    private void savePoster() {
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback() {
            @Override
            public void doBackground(ObservableEmitter emitter) {
                // Captures the model view as drawn, including any edits, and writes it to the
                // album as PNG before the UI callback closes the dialog.
                Bitmap viewBitmap = ImageUtils.view2Bitmap(mDataBinding.posterView.getModelView());
                ImageUtils.save2Album(viewBitmap, Bitmap.CompressFormat.PNG);
                emitter.onNext("");
            }

            @Override
            public void accept(Object str) {
                dismissDialog();
                ToastUtils.showShort(R.string.save_to_album);
            }
        });
    }
}
