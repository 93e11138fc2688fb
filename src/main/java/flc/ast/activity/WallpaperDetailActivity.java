/*
 * Shows one wallpaper, loaded from the static mPhotoPath that the list fragments set before
 * starting this screen, and offers three actions. Download and edit both ask for
 * WRITE_EXTERNAL_STORAGE, then have Downloader save the image to public storage under a
 * millisecond-timestamp name. Each action hands the result to its own callback: mCallback only
 * reports the outcome, while mEditCallback turns the saved file into a path for
 * MadeWallpaperActivity. Preview passes the same URL to WallpaperPreviewActivity through its
 * static PhotoUrl.
 */
package flc.ast.activity;

import android.Manifest;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.binding.ActivityWallpaperDetailBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.downloader.Downloader;
import com.valtaza.downloader.FailCause;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.UriUtils;

import flc.ast.BaseAc;

import java.io.File;

import jmc.jmtt.cn.R;

public class WallpaperDetailActivity extends BaseAc<ActivityWallpaperDetailBinding> {
    public static String mPhotoPath;
    //控制下载的点击事件
    public boolean isDownload = true;

    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper_detail;
    }

    @Override
    public void initView() {
        mDataBinding.downloadView.setOnClickListener(this);
        mDataBinding.editView.setOnClickListener(this);
        mDataBinding.previewView.setOnClickListener(this);
        mDataBinding.backView.setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void initData() {
        com.bumptech.glide.Glide.with(this)
                .load(mPhotoPath)
                .into(mDataBinding.imageView);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvDownLoad) {
            // Taps alternate. The first clears the flag and requests a download, and the next sets
            // the flag back and shows download_tips instead.
            if (isDownload) {
                isDownload = false;
                PermissionUtils permissionRequest = PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissionRequest.callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        // The dialog is closed by mCallback in onComplete or onFail.
                        showDialog(getString(R.string.downloading));
                        // The current time in milliseconds gives each saved file its own name.
                        Downloader.newTask(mContext).url(mPhotoPath).saveToPublic(true).fileName(System.currentTimeMillis() + ".jpg").start(mCallback);
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils.showShort(R.string.no_permission);
                    }
                });
                permissionRequest.request();
            } else {
                isDownload = true;
                Toast.makeText(mContext, getString(R.string.download_tips), Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.tvEdit) {
            PermissionUtils permissionRequest = PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissionRequest.callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    // No dialog is shown on this path, but mEditCallback still calls dismissDialog
                    // when it finishes.
                    Downloader.newTask(mContext).url(mPhotoPath).saveToPublic(true).fileName(System.currentTimeMillis() + ".jpg").start(mEditCallback);
                }

                @Override
                public void onDenied() {
                    ToastUtils.showShort(R.string.not_have_permiss);
                }
            });
            permissionRequest.request();
        } else if (id == R.id.tvPreview) {
            WallpaperPreviewActivity.PhotoUrl = mPhotoPath;
            startActivity(WallpaperPreviewActivity.class);
        }
    }

    /**
     * Used only by the edit action; onStart and onProgress do nothing.
     */
    public final Downloader.ICallback mEditCallback = new Downloader.ICallback() {
        @Override
        public void onStart(int downloadId) {

        }

        @Override
        public void onProgress(long totalBytes, long downloadBytes, int progress) {

        }

        @Override
        public void onComplete(Uri uri) {
            dismissDialog();
            // The saved file's content Uri becomes a File so that a plain path can be stored in
            // MadeWallpaperActivity's static fields before it starts.
            File file = UriUtils.uri2File(uri);
            MadeWallpaperActivity.isSelect = true;
            MadeWallpaperActivity.photoPath = file.getPath();
            startActivity(MadeWallpaperActivity.class);
        }

        @Override
        public void onFail(FailCause failCause) {
            dismissDialog();
            ToastUtils.showShort(R.string.jump_def);
        }
    };

    //下载壁纸
    public final Downloader.ICallback mCallback = new Downloader.ICallback() {
        @Override
        public void onStart(int downloadId) {

        }

        @Override
        public void onProgress(long totalBytes, long downloadBytes, int progress) {

        }

        @Override
        public void onComplete(Uri uri) {
            Toast.makeText(mContext, getString(R.string.download_success), Toast.LENGTH_SHORT).show();
            dismissDialog();
        }

        @Override
        public void onFail(FailCause failCause) {
            dismissDialog();
            Toast.makeText(mContext, getString(R.string.download_fail), Toast.LENGTH_SHORT).show();
        }
    };

}
