/*
 * Loads the device's photos into a three-column grid and keeps the check state on each
 * SelectMediaEntity, so the adapter's data is the only record of what is chosen. Once the
 * permission is granted, the query runs in RxUtil's doBackground step and accept hands the list to
 * the adapter. A tap recounts the checked items against mMaxCount before it toggles one. Confirm
 * copies the checked paths, in grid order, into PosterActivity's static listPath before starting
 * that screen.
 */
package flc.ast.activity;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.config.media.MediaType;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.utils.MediaQuery;
import com.valtaza.poster.DataProvider;

import app.adapter.PhotoSelectAdapter;
import app.binding.PhotoPageBinding;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import jmc.jmtt.cn.R;

import stark.common.basic.utils.RxUtil;

/**
 * Picks several photos of the device for a poster (a tap checks or unchecks one, up to the most
 * photos a poster style takes); confirm hands their paths to PosterActivity. The photos are read
 * once the storage permission is granted; without it the tip says so.
 */
public class SelPictureActivity extends BaseAc<PhotoPageBinding> {
    public PhotoSelectAdapter photoAdapter;
    /** The largest image count of the poster styles. */
    public int mMaxCount;

    @Override
    public int onCreate() {
        return R.layout.activity_choose_photo;
    }

    @Override
    public void initView() {
        mDataBinding.topPart.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.topPart.tvTitle.setText(R.string.choose_poster_photos);
        mDataBinding.topPart.tvConfirm.setText(R.string.right);
        mDataBinding.topPart.tvConfirm.setOnClickListener(this);
        mDataBinding.rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = new PhotoSelectAdapter();
        mDataBinding.rvPhoto.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(this);
        // Read once when the screen opens, so every later tap is checked against the same limit.
        mMaxCount = DataProvider.getMaxImageCount(this);
    }

    @Override
    public void initData() {
        // The result picks the path: onGranted loads the photos, and onDenied hides the grid and
        // puts the permission text in the tip.
        PermissionUtils permissionRequest = PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionRequest.callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                getPhotos();
            }

            @Override
            public void onDenied() {
                mDataBinding.tvPhotoDataTips.setText(R.string.get_permission_def);
                mDataBinding.rvPhoto.setVisibility(View.GONE);
            }
        });
        permissionRequest.request();
    }

    private void getPhotos() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // The whole photo list is emitted at once, with no paging.
                emitter.onNext(MediaQuery.getMedia(mContext, MediaType.PHOTO));
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                // The tip stays visible only when the query found no photos.
                mDataBinding.tvPhotoDataTips.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                photoAdapter.setList(list);
            }
        });
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        SelectMediaEntity item = photoAdapter.getItem(position);
        // The count is rebuilt from the adapter's flags on every tap, so it cannot drift from what
        // the grid shows; the cost grows with the number of photos.
        int checked = 0;
        for (SelectMediaEntity entity : photoAdapter.getData()) {
            if (entity.isChecked()) {
                checked++;
            }
        }
        // Only adding is blocked at the limit, and unchecking always works. For example, with
        // mMaxCount 4 and 4 photos checked, tapping an unchecked photo only shows the toast, while
        // tapping a checked one drops the count to 3.
        if (!item.isChecked() && checked >= mMaxCount) {
            ToastUtils.showShort(R.string.poster_max_photos, mMaxCount);
            return;
        }
        item.setChecked(!item.isChecked());
        // Only the tapped row is rebound.
        photoAdapter.notifyItemChanged(position);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvConfirm) {
            List<String> paths = new ArrayList<>();
            for (SelectMediaEntity item : photoAdapter.getData()) {
                if (item.isChecked()) {
                    paths.add(item.getPath());
                }
            }
            // With nothing checked the screen stays open; otherwise the paths go through a static
            // field, so PosterActivity reads whatever list was set here last.
            if (paths.isEmpty()) {
                ToastUtils.showShort(R.string.please_sel_img);
            } else {
                PosterActivity.listPath = paths;
                startActivity(PosterActivity.class);
            }
        }
    }
}
