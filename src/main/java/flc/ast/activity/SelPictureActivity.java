package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.config.media.MediaType;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.utils.MediaQuery;

import app.adapter.PhotoSelectAdapter;
import app.binding.PhotoPageBinding;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import jmc.jmtt.cn.R;

import stark.common.basic.utils.RxUtil;

/**
 * Picks several photos of the device for a poster (a tap checks or unchecks one); confirm hands
 * their paths to PosterActivity.
 */
public class SelPictureActivity extends BaseAc<PhotoPageBinding> {
    public PhotoSelectAdapter photoAdapter;

    @Override
    protected int onCreate() {
        return R.layout.activity_choose_photo;
    }

    @Override
    protected void initView() {
        mDataBinding.topPart.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.topPart.tvTitle.setText(R.string.choose_poster_photos);
        mDataBinding.topPart.tvConfirm.setText(R.string.right);
        mDataBinding.topPart.tvConfirm.setOnClickListener(this);
        mDataBinding.rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = new PhotoSelectAdapter();
        mDataBinding.rvPhoto.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                emitter.onNext(MediaQuery.getMedia(mContext, MediaType.PHOTO));
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                mDataBinding.tvPhotoDataTips.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                photoAdapter.setList(list);
            }
        });
    }

    @Override
    protected void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        SelectMediaEntity item = photoAdapter.getItem(position);
        item.setChecked(!item.isChecked());
        photoAdapter.notifyItemChanged(position);
    }

    @Override
    protected void onClickCallback(View view) {
        if (view.getId() == R.id.tvConfirm) {
            List<String> paths = new ArrayList<>();
            for (SelectMediaEntity item : photoAdapter.getData()) {
                if (item.isChecked()) {
                    paths.add(item.getPath());
                }
            }
            if (paths.isEmpty()) {
                ToastUtils.showShort(R.string.please_sel_img);
            } else {
                PosterActivity.listPath = paths;
                startActivity(PosterActivity.class);
            }
        }
    }
}
