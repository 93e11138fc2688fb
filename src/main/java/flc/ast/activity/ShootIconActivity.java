/*
 * Camera screen that overlays a selectable frame picture on the live preview. On capture it passes
 * both the photo and a snapshot of the frame to ShootPreviewActivity through its static fields.
 * initView sets up the horizontal frame picker. initData fills the picker with ten fixed frames
 * and asks for camera and audio permission. The camera view is configured and bound to this
 * activity's lifecycle only when both permissions are granted. mIconPos tracks the checked frame,
 * so a tap can uncheck the old one and check the new one.
 */
package flc.ast.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;

import flc.ast.BaseAc;

import app.adapter.ShootAdapter;
import app.binding.CameraPageBinding;
import app.model.ShootItem;

import java.util.ArrayList;
import java.util.List;

import jmc.jmtt.cn.R;

import stark.common.basic.utils.DensityUtil;

public class ShootIconActivity extends BaseAc<CameraPageBinding> {
    public ShootAdapter shootIconAdapter;
    public List<ShootItem> shootIconBeanList;
    public int mIconPos;
    /**
     * True means the next flip switches to the back camera; each flip press toggles it.
     */
    public Boolean mCameraStatu = true;

    @Override
    public int onCreate() {
        return R.layout.activity_shoot_icon;
    }

    @Override
    public void initData() {
        getIconData();
        getPermission();
    }

    @Override
    public void initView() {
        shootIconBeanList = new ArrayList<>();
        mIconPos = 0;
        mDataBinding.rvIcon.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        shootIconAdapter = new ShootAdapter();
        mDataBinding.rvIcon.setAdapter(shootIconAdapter);
        shootIconAdapter.setOnItemClickListener(this);
        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.ivPicShoot.setOnClickListener(this);
        mDataBinding.ivCameraFlip.setOnClickListener(this);
    }

    /**
     * Picture-size filter that keeps only sizes whose width equals the screen width exactly.
     */
    public static boolean hasWidth(int width, Size size) {
        return size.getWidth() == width;
    }

    /**
     * Picture sizes must cover at least the screen's area and match its width exactly. For
     * example, a 1080×2340 screen asks for width 1080 and an area of at least 2,527,200 pixels.
     */
    private void initCameraView() {
        mDataBinding.cameraView.setLifecycleOwner(this);
        int width = DensityUtil.getWith(this);
        SizeSelector minArea = SizeSelectors.minArea(width * DensityUtil.getHeight(this));
        SizeSelector exactWidth = SizeSelectors.withFilter(size -> hasWidth(width, size));
        SizeSelector sizeSelector = SizeSelectors.and(minArea, exactWidth);
        mDataBinding.cameraView.setPictureSize(sizeSelector);
        mDataBinding.cameraView.addCameraListener(new CameraListener() {

            @Override
            public void onPictureTaken(PictureResult result) {
                // The photo is decoded to a bitmap asynchronously, so the preview is launched only
                // from onBitmapReady.
                result.toBitmap(-1, -1, new BitmapCallback() {
                    @Override
                    public void onBitmapReady(Bitmap photo) {
                        // Both static fields are set before startActivity because
                        // ShootPreviewActivity reads them when it initialises; sBitmap is a
                        // snapshot of the frame container as it is currently shown.
                        ShootPreviewActivity.sPhoto = photo;
                        ShootPreviewActivity.sBitmap = ImageUtils.view2Bitmap(mDataBinding.flPhoto);
                        startActivity(ShootPreviewActivity.class);
                    }
                });
            }

            @Override
            public void onCameraClosed() {
            }

            @Override
            public void onCameraError(CameraException exception) {
            }

            @Override
            public void onCameraOpened(CameraOptions options) {
            }

            @Override
            public void onVideoRecordingEnd() {
            }

            @Override
            public void onVideoRecordingStart() {
            }

            @Override
            public void onVideoTaken(VideoResult videoResult) {
            }
        });
    }

    // 获取照相和录音权限
    private void getPermission() {
        // RECORD_AUDIO is requested alongside CAMERA, and the callback needs all of them granted.
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        PermissionUtils permissionRequest = PermissionUtils.permission(permissions);
        permissionRequest.callback(new PermissionUtils.SingleCallback() {
            @Override
            public void callback(boolean isAllGranted, List<String> granted, List<String> deniedForever, List<String> denied) {
                // If any permission is refused, the camera view is never configured and nothing
                // else happens.
                if (isAllGranted) {
                    initCameraView();
                }
            }
        });
        permissionRequest.request();
    }

    private void getIconData() {
        shootIconBeanList.clear();
        shootIconBeanList.add(new ShootItem(R.drawable.aaa1, R.drawable.aatou1, true));
        shootIconBeanList.add(new ShootItem(R.drawable.aaa2, R.drawable.aatou2, false));
        shootIconBeanList.add(new ShootItem(R.drawable.aaa3, R.drawable.aatou3, false));
        shootIconBeanList.add(new ShootItem(R.drawable.aaa4, R.drawable.aatou4, false));
        shootIconBeanList.add(new ShootItem(R.drawable.aaa5, R.drawable.aatou5, false));
        shootIconBeanList.add(new ShootItem(R.drawable.aaa6, R.drawable.aatou6, false));
        shootIconBeanList.add(new ShootItem(R.drawable.aaa7, R.drawable.aatou7, false));
        shootIconBeanList.add(new ShootItem(R.drawable.aaa8, R.drawable.aatou8, false));
        shootIconBeanList.add(new ShootItem(R.drawable.aaa9, R.drawable.aatou9, false));
        shootIconBeanList.add(new ShootItem(R.drawable.aaa10, R.drawable.aatou10, false));
        // The first frame is pre-checked and its labelRes is shown at once, matching mIconPos
        // starting at 0.
        if (shootIconBeanList == null || shootIconBeanList.size() == 0) {
            return;
        }
        shootIconAdapter.setList(shootIconBeanList);
        mDataBinding.flIcon.setBackgroundResource(shootIconAdapter.getItem(0).labelRes);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivPicShoot:
                // Capture leads to onPictureTaken in the listener added by initCameraView; without
                // granted permissions that listener is never added.
                mDataBinding.cameraView.takePicture();
                break;
            case R.id.ivCameraFlip:
                if (mCameraStatu) {
                    mCameraStatu = false;
                    mDataBinding.cameraView.setFacing(Facing.BACK);
                } else {
                    mCameraStatu = true;
                    mDataBinding.cameraView.setFacing(Facing.FRONT);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Unchecks the previous frame before checking the tapped one, so a single frame stays
        // checked, then redraws the whole list.
        shootIconAdapter.getItem(mIconPos).checked = false;
        shootIconAdapter.getItem(position).checked = true;
        mDataBinding.flIcon.setBackgroundResource(shootIconAdapter.getItem(position).labelRes);
        mIconPos = position;
        shootIconAdapter.notifyDataSetChanged();
    }
}
