/*
 * Shows the icon at the static IconDetailUrl and offers two actions: download it to public storage
 * once the write-storage permission is granted, or open the cropping screen in icon mode. The
 * download reports back through mCallback, which closes the progress dialog opened before the task
 * starts.
 */
package flc.ast.activity;

import android.Manifest;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.valtaza.downloader.Downloader;
import com.valtaza.downloader.FailCause;

import flc.ast.BaseAc;

import app.binding.IconDetailBinding;

import jmc.jmtt.cn.R;

public class IconDetailActivity extends BaseAc<IconDetailBinding> {

    /**
     * Static and read on display, download and edit, so it has to be set before this screen loads.
     */
    public static String IconDetailUrl;
    /**
     * Flips on each download tap: a tap while true starts a request and sets it false, and the
     * next tap only sets it true and shows a tip. For example, taps 1, 3 and 5 try to download
     * while taps 2 and 4 show the tip; a denied permission still counts as a download tap.
     */
    public boolean isDownload = true;

    @Override
    public int onCreate() {
        return R.layout.activity_icon_detail;
    }

    @Override
    public void initView() {
        mDataBinding.titleBar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.titleBar.tvTitle.setText(R.string.look_icon_title);
        mDataBinding.titleBar.tvConfirm.setVisibility(View.GONE);

        mDataBinding.tvDownLoad.setOnClickListener(this);
        mDataBinding.tvEdit.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Glide.with(this).load(IconDetailUrl).into(mDataBinding.ivIcon);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvDownLoad:
                if (isDownload) {
                    isDownload = false;
                    PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .callback(new PermissionUtils.SimpleCallback() {
                                @Override
                                public void onGranted() {
                                    showDialog(getString(R.string.downloading));

                                    // The file is named by the current time in milliseconds plus
                                    // .jpg, so repeated downloads get different names.
                                    Downloader.newTask(mContext)
                                            .url(IconDetailUrl)
                                            .saveToPublic(true)
                                            .fileName(System.currentTimeMillis() + ".jpg")
                                            .start(mCallback);
                                }

                                @Override
                                public void onDenied() {
                                    ToastUtils.showShort(R.string.no_permission);
                                }
                            }).request();
                } else {
                    isDownload = true;
                    Toast.makeText(mContext, getString(R.string.download_tips), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tvEdit:
                // Fills the cropping screen's static fields before starting it; isIcon true with
                // IconAgain false, and it is started without awaiting a result.
                TailorPictureActivity.selectPictureUrl = IconDetailUrl;
                TailorPictureActivity.isIcon = true;
                TailorPictureActivity.IconAgain = false;
                startActivity(TailorPictureActivity.class);
                break;
        }
    }

    public boolean isCheck = true;

    /**
     * Only onComplete and onFail act; each dismisses the dialog and shows a toast.
     */
    public final Downloader.ICallback mCallback = new Downloader.ICallback() {
        @Override
        public void onStart(int taskId) {
        }

        @Override
        public void onProgress(long totalBytes, long downloadBytes, int progress) {
        }

        @Override
        public void onComplete(Uri outputUri) {
            Toast.makeText(mContext, getString(R.string.download_success), Toast.LENGTH_SHORT).show();
            dismissDialog();
        }

        @Override
        public void onFail(FailCause cause) {
            dismissDialog();
            Toast.makeText(mContext, getString(R.string.download_fail), Toast.LENGTH_SHORT).show();
        }
    };
}
