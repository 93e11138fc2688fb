package flc.ast.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import d.w.b;

import f.b.a.d.q;

import flc.ast.BaseAc;

import app.binding.ToolbarPageBinding;

import java.util.List;

import jmc.jmtt.cn.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class ShootPreviewActivity extends BaseAc<ToolbarPageBinding> {

    /**
     * Both are assigned by ShootIconActivity just before it starts this activity and are read once
     * in initData. These static fields keep holding them afterwards.
     */
    public static Bitmap sPhoto;
    public static Bitmap sBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_shoot_preview;
    }

    @Override
    public void initData() {
        mDataBinding.ivImage.setImageBitmap(sBitmap);
        mDataBinding.ivPhoto.setImageBitmap(sPhoto);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.container5);
        mDataBinding.topPart.backIcon.setOnClickListener(v -> onBackPressed());
        mDataBinding.topPart.titleView.setText(R.string.shoot_title);
        mDataBinding.topPart.rightIcon.setVisibility(View.GONE);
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
        // Saving requires WRITE_EXTERNAL_STORAGE. On denial only a toast is shown and nothing is
        // written.
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        q writeStoragePermissionRequest = new q(permissions);
        writeStoragePermissionRequest.d_4 = new q.f_2() {
            @Override
            public void callback(boolean isAallGranted, List<String> granted, List<String> denied, List<String> permanentlyDenied) {
                if (isAallGranted) {
                    save();
                } else {
                    ToastUtils.d(R.string.no_permission_no_save_img);
                }
            }
        };
        writeStoragePermissionRequest.f();
    }

    private void save() {
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback() {
            @Override
            public void doBackground(h.a.p.b.c_2 emitter) {
                // Built from rlPhoto in doBackground. A null result shows the error toast instead
                // of saving.
                Bitmap bitmap = b.e0(mDataBinding.rlPhoto);
                ((h.a.p.f.e.a.b.a) emitter).d(bitmap);
            }

            @Override
            public void accept(Object result) {
                Bitmap bitmap = (Bitmap) result;
                // The dialog is hidden before the null check, so it closes whether or not saving
                // follows.
                hideDialog();
                if (bitmap != null) {
                    saveImage(bitmap);
                } else {
                    ToastUtils.c(R.string.img_save_def);
                }
            }
        });
    }

    private void saveImage(Bitmap bitmap) {
        // Saved as JPEG, unlike the PNG poster.
        b.Y(bitmap, Bitmap.CompressFormat.JPEG);
        ToastUtils.d(R.string.save_to_album);
    }
}
