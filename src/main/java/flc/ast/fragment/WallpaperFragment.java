/*
 * Home page with four entry tiles. The head and wallpaper tiles first ask for
 * WRITE_EXTERNAL_STORAGE and open ChoosePhotoActivity either way, setting its static flags before
 * the start. The flags tell it which flow to run and whether permission was granted. The poster
 * and shoot tiles open their activities directly, and any other tap goes to the base fragment.
 */
package flc.ast.fragment;

import android.Manifest;
import android.view.View;

import app.binding.FragmentWallpaperBinding;

import com.blankj.utilcode.util.PermissionUtils;

import flc.ast.activity.ChoosePhotoActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.activity.ShootIconActivity;

import jmc.jmtt.cn.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class WallpaperFragment extends BaseNoModelFragment<FragmentWallpaperBinding> {
    @Override
    public int onCreate() {
        return R.layout.fragment_wallpaper;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.statView);
        mDataBinding.headLayout.setOnClickListener(this);
        mDataBinding.posterLayout.setOnClickListener(this);
        mDataBinding.shootLayout.setOnClickListener(this);
        mDataBinding.wallpaperLayout.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both callbacks open the picker; they differ only in hasPermission, so a denial still
        // reaches ChoosePhotoActivity.
        if (id == R.id.llHead) {
            PermissionUtils permissionRequest = PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissionRequest.callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    // Selects the icon flow and resets both "again" flags, so a first pick is not
                    // mistaken for a repeat.
                    ChoosePhotoActivity.isIcon = true;
                    ChoosePhotoActivity.hasPermission = true;
                    ChoosePhotoActivity.wallpaperAgain = false;
                    ChoosePhotoActivity.IconAgain = false;
                    startActivity(ChoosePhotoActivity.class);
                }

                @Override
                public void onDenied() {
                    ChoosePhotoActivity.isIcon = true;
                    ChoosePhotoActivity.hasPermission = false;
                    ChoosePhotoActivity.wallpaperAgain = false;
                    ChoosePhotoActivity.IconAgain = false;
                    startActivity(ChoosePhotoActivity.class);
                }
            });
            permissionRequest.request();
        } else if (id == R.id.llPoster) {
            startActivity(SelPictureActivity.class);
        } else if (id == R.id.llShoot) {
            startActivity(ShootIconActivity.class);
        } else if (id == R.id.llWallpaper) {
            PermissionUtils permissionRequest = PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            permissionRequest.callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    // Selects the wallpaper flow and resets wallpaperAgain; IconAgain is left as
                    // it was.
                    ChoosePhotoActivity.isIcon = false;
                    ChoosePhotoActivity.hasPermission = true;
                    ChoosePhotoActivity.wallpaperAgain = false;
                    startActivity(ChoosePhotoActivity.class);
                }

                @Override
                public void onDenied() {
                    ChoosePhotoActivity.isIcon = false;
                    ChoosePhotoActivity.hasPermission = false;
                    ChoosePhotoActivity.wallpaperAgain = false;
                    startActivity(ChoosePhotoActivity.class);
                }
            });
            permissionRequest.request();
        } else {
            super.onClick(v);
        }
    }
}
