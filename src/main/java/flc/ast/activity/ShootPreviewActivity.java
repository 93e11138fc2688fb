/*
 * Shows the captured photo with the chosen frame and lets the user save the combined picture. The
 * two bitmaps arrive through the static sPhoto and sBitmap fields, which ShootIconActivity sets
 * before launch. Saving first asks for storage write permission. It then renders the photo
 * container to one bitmap in the background and writes it to the album as JPEG.
 */
package flc.ast.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import flc.ast.BaseAc;

import app.binding.ToolbarPageBinding;

import java.util.List;

import jmc.jmtt.cn.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class ShootPreviewActivity extends BaseAc<ToolbarPageBinding> {

    /**
     * Set by the caller before launch: sPhoto is the camera picture and sBitmap is the frame
     * snapshot shown with it.
     */
    public static Bitmap sPhoto;
    public static Bitmap sBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_shoot_preview;
    }

    @Override
    public void initData() {
        // The fields are read once here, so changes made after the activity starts do not update
        // the views.
        mDataBinding.ivImage.setImageBitmap(sBitmap);
        mDataBinding.ivPhoto.setImageBitmap(sPhoto);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.container5);
        mDataBinding.topPart.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.topPart.tvTitle.setText(R.string.shoot_title);
        mDataBinding.topPart.tvConfirm.setVisibility(View.GONE);
        mDataBinding.llSave.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.llSave:
                checkPermissions();
                break;
            default:
                break;
        }
    }

    // 获取存储权限
    private void checkPermissions() {
        // A refusal shows a toast and nothing is saved.
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        PermissionUtils writeStoragePermissionRequest = PermissionUtils.permission(permissions);
        writeStoragePermissionRequest.callback(new PermissionUtils.SingleCallback() {
            @Override
            public void callback(boolean isAllGranted, List<String> granted, List<String> deniedForever, List<String> denied) {
                if (isAllGranted) {
                    save();
                } else {
                    ToastUtils.showShort(R.string.no_permission_no_save_img);
                }
            }
        });
        writeStoragePermissionRequest.request();
    }

    private void save() {
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback() {
            @Override
            public void doBackground(ObservableEmitter emitter) {
                // Renders the rlPhoto container, as currently displayed, into a single bitmap.
                Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.rlPhoto);
                emitter.onNext(bitmap);
            }

            @Override
            public void accept(Object result) {
                Bitmap bitmap = (Bitmap) result;
                hideDialog();
                // A null render shows the save-failure toast instead of writing anything.
                if (bitmap != null) {
                    saveImage(bitmap);
                } else {
                    ToastUtils.showLong(R.string.img_save_def);
                }
            }
        });
    }

    private void saveImage(Bitmap bitmap) {
        // Runs from accept after the dialog is hidden, and confirms with a toast once the JPEG is
        // written.
        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
        ToastUtils.showShort(R.string.save_to_album);
    }
}
