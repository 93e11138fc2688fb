/*
 * Shows the image at the static PhotoUrl with Glide; the caller sets PhotoUrl before starting this
 * screen. initView also fills an event container and wires the back button.
 */
package flc.ast.activity;

import app.binding.ActivityWallpaperPreviewBinding;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;

import jmc.jmtt.cn.R;

public class WallpaperPreviewActivity extends BaseAc<ActivityWallpaperPreviewBinding> {
    public static String PhotoUrl;

    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper_preview;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        mDataBinding.backView.setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void initData() {
        Glide.with(mContext)
                .load(PhotoUrl)
                .into(mDataBinding.imageView);
    }
}
