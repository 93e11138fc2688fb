/*
 * Lists the device's photos in a three-column grid, lets the user check one, and on confirm sends
 * its path to the cropping screen, the wallpaper maker, or back to this screen's caller. initData
 * runs the media query in the background and fills the shared list in the callback, and item
 * clicks keep mCurrent and mSelectPath in step. Static flags read at click time pick the confirm
 * route, and this screen writes static fields of the next screen before starting it.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.config.media.MediaType;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.utils.MediaQuery;

import flc.ast.BaseAc;

import app.adapter.PhotoSelectAdapter;
import app.binding.PhotoPageBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import jmc.jmtt.cn.R;

import stark.common.basic.utils.RxUtil;

public class ChoosePhotoActivity extends BaseAc<PhotoPageBinding> {
    /**
     * Checked when the query result arrives; while false the grid is hidden and a permission
     * message is set instead.
     */
    public static boolean hasPermission;
    public List<SelectMediaEntity> mSelectMediaEntityList;
    public PhotoSelectAdapter photoAdapter;
    /**
     * Index of the checked item; it starts at 0, so the first click clears item 0 before checking
     * the clicked one.
     */
    public int mCurrent;
    /**
     * Stays null until an item is clicked; until then confirm only shows a toast.
     */
    public String mSelectPath;
    /**
     * With isIcon true, IconAgain picks a cropping launch that returns a result; with isIcon
     * false, wallpaperAgain picks returning the path directly over opening the wallpaper maker.
     */
    public static boolean isIcon;
    public static boolean IconAgain;
    public static boolean wallpaperAgain;

    /**
     * Request code for the cropping launch, matched in onActivityResult.
     */
    public int ENTER_TAILOR_PIC_CODE = 350;

    @Override
    public int onCreate() {
        return R.layout.activity_choose_photo;
    }

    @Override
    public void initView() {
        mSelectMediaEntityList = new ArrayList<>();

        mDataBinding.topPart.ivBack.setOnClickListener(v -> onBackPressed());
        mCurrent = 0;
        mDataBinding.topPart.tvTitle.setText(R.string.choose_photos);
        mDataBinding.topPart.tvConfirm.setText(R.string.right);
        mDataBinding.topPart.tvConfirm.setOnClickListener(this);

        mDataBinding.rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = new PhotoSelectAdapter();
        mDataBinding.rvPhoto.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        //初始化list
        mSelectMediaEntityList.clear();

        // The list is cleared first so a repeated load does not add the same photos twice; the
        // query result reaches accept through the emitter.
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>(){

            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> mediaList = MediaQuery.getMedia(mContext, MediaType.PHOTO);
                emitter.onNext(mediaList);
            }

            @Override
            public void accept(List<SelectMediaEntity> selectMediaEntities) {
                if (hasPermission) {
                    for (SelectMediaEntity mediaEntity : selectMediaEntities) {
                        if (mediaEntity != null) {
                            mSelectMediaEntityList.add(mediaEntity);
                        }
                    }
                    // After null entries are skipped, an empty list shows the tip in place of the
                    // grid.
                    if (mSelectMediaEntityList.size() == 0) {
                        mDataBinding.tvPhotoDataTips.setVisibility(View.VISIBLE);
                        mDataBinding.rvPhoto.setVisibility(View.GONE);
                    } else {
                        mDataBinding.tvPhotoDataTips.setVisibility(View.GONE);
                        mDataBinding.rvPhoto.setVisibility(View.VISIBLE);
                    }
                    photoAdapter.setNewInstance(mSelectMediaEntityList);
                    photoAdapter.notifyDataSetChanged();
                } else {
                    mDataBinding.tvPhotoDataTips.setText(R.string.get_permission_def);
                    mDataBinding.rvPhoto.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvConfirm) {
            if (mSelectPath != null) {
                if (isIcon) {
                    if (IconAgain) {
                        TailorPictureActivity.selectPictureUrl = mSelectPath;
                        TailorPictureActivity.isIcon = false;
                        TailorPictureActivity.IconAgain = true;
                        // The cropped path comes back in onActivityResult, which forwards it to
                        // this screen's caller.
                        startActivityForResult(new Intent(mContext, TailorPictureActivity.class), ENTER_TAILOR_PIC_CODE);
                    } else {
                        TailorPictureActivity.selectPictureUrl = mSelectPath;
                        TailorPictureActivity.isIcon = false;
                        TailorPictureActivity.IconAgain = false;
                        startActivity(TailorPictureActivity.class);
                    }
                } else {
                    if (wallpaperAgain) {
                        // Hands the path back under the key path and closes instead of opening
                        // another screen.
                        Intent intent = new Intent();
                        intent.putExtra("path", mSelectPath);
                        setResult(RESULT_OK, intent);
                        onBackPressed();
                    } else {
                        MadeWallpaperActivity.isSelect = false;
                        MadeWallpaperActivity.photoPath = mSelectPath;
                        startActivity(MadeWallpaperActivity.class);
                    }

                }
            } else {
                ToastUtils.showShort(R.string.please_sel_img);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful crop result is handled; its path is passed on under the same key and
        // this screen closes too, so the path travels back along the chain of screens.
        if (resultCode == RESULT_OK && requestCode == ENTER_TAILOR_PIC_CODE) {
            String path = data.getStringExtra("path");
            Intent intent = new Intent();
            intent.putExtra("path", path);
            setResult(RESULT_OK, intent);
            onBackPressed();
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Clears the old check before setting the new one so only the clicked item stays checked;
        // for example, clicking item 5 then item 2 unchecks 5, checks 2 and sets mCurrent to 2.
        photoAdapter.getItem(mCurrent).setChecked(false);
        photoAdapter.getItem(position).setChecked(true);
        mSelectPath = photoAdapter.getItem(position).getPath();
        mCurrent = position;
        photoAdapter.notifyDataSetChanged();
    }
}
