/*
 * Shows one image full screen: the caller sets the static photoUrl and photoTitle before launch,
 * the title view shows the title and goes back when tapped, and Glide loads the URL into the photo
 * view.
 */
package flc.ast.activity;

import com.bumptech.glide.Glide;

import flc.ast.BaseAc;

import app.binding.PhotoDetailBinding;

import jmc.jmtt.cn.R;

import stark.common.basic.event.EventStatProxy;

public class PhotoDetailActivity extends BaseAc<PhotoDetailBinding> {

    public static String photoUrl;
    public static String photoTitle;

    @Override
    public int onCreate() {
        return R.layout.activity_photo_detail;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        mDataBinding.titleView.setOnClickListener(v -> onBackPressed());
        mDataBinding.titleView.setText(photoTitle);
        Glide.with(mContext).load(photoUrl).into(mDataBinding.photoView);
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
    }
}
