/*
 * Runs the poster-making screen. It reads a light or night theme from the launching intent, then
 * sets the status bar, the page background and a title bar to match. It hands the bound PosterView
 * and style list to its base class through getPosterView and getPostStyleRv. initView and
 * addTitlebar read mThemeMode, so they depend on initMyData having already read the theme. The
 * static start helpers put the theme and a list of path strings into a Bundle and launch this
 * activity, with or without a request code.
 */
package com.valtaza.poster;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.bar.initializer.LightBarInitializer;
import com.hjq.bar.initializer.NightBarInitializer;
import com.valtaza.poster.databinding.ActivityPosterMakeBinding;
import com.valtaza.poster.lib.PosterView;

import java.util.ArrayList;

import stark.common.basic.constant.ThemeMode;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.ActivityUtil;
import stark.common.basic.utils.StatusBarUtils;

public class PosterMakeActivity extends BasePosterMakeActivity<ActivityPosterMakeBinding> {

    /**
     * Starts as NIGHT, but initMyData overwrites it whenever an intent exists. Every later check
     * only tests for LIGHT, so any other value, including null, takes the dark branch.
     */
    public ThemeMode mThemeMode = ThemeMode.NIGHT;

    @Override
    public int onCreate() {
        return R.layout.activity_poster_make;
    }

    @Override
    public void initMyData() {
        super.initMyData();

        Intent intent = getIntent();
        if (intent != null) {
            // getSerializableExtra returns null when KEY_MODE is absent, so a launch without the
            // extra leaves null here rather than the NIGHT default, and the screen is styled dark.
            mThemeMode = (ThemeMode) intent.getSerializableExtra(KEY_MODE);
        }
        // Light and dark themes pass different flag values to the status-bar helper; the helper
        // decides what each value does.
        if (mThemeMode == ThemeMode.LIGHT) {
            StatusBarUtils.setStatusBarTranslate(this, 8192);
        } else {
            StatusBarUtils.setStatusBarTranslate(this, 16);
        }
    }

    @Override
    public void initView() {
        setPageBgByMode(mThemeMode);
        addTitlebar(mThemeMode);
    }

    @Override
    public void initData() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rlEv1Container);
    }

    private void setPageBgByMode(ThemeMode themeMode) {
        if (themeMode == ThemeMode.LIGHT) {
            mDataBinding.getRoot().setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            mDataBinding.getRoot().setBackgroundColor(Color.parseColor("#000000"));
        }
    }

    private void addTitlebar(ThemeMode themeMode) {
        //动态设置自定义 TitleBar 的全局默认配置
        if (themeMode == ThemeMode.LIGHT) {
            // setDefaultInitializer sets a global default for TitleBar instances built afterwards,
            // so it must run before the constructor call below. Otherwise that bar would keep
            // whichever initializer an earlier screen left behind.
            TitleBar.setDefaultInitializer(new LightBarInitializer());
        } else {
            TitleBar.setDefaultInitializer(new NightBarInitializer());
        }

        TitleBar tb = new TitleBar(this, null, 0);
        tb.setTitle(R.string.poster_concat);
        tb.getRightView().setText(tb.getResources().getString(R.string.save));
        // The right-hand "save" text is forced to red in both themes, on top of whatever the
        // initializer set.
        tb.getRightView().setTextColor(Color.parseColor("#FF0000"));

        tb.setLineVisible(false);
        tb.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onLeftClick(View v) {
                // The left button behaves exactly like the system back action.
                onBackPressed();
            }

            @Override
            public void onRightClick(View v) {
                // save() comes from the base class; this activity only supplies the views it works
                // on.
                save();
            }
        });

        // The bar is built in code rather than in the layout, so it is added to flTbContainer at
        // full width and its own content height.
        mDataBinding.flTbContainer.addView(tb, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public PosterView getPosterView() {
        return mDataBinding.pvPoster;
    }

    @Override
    public RecyclerView getPostStyleRv() {
        return mDataBinding.rvStyle;
    }


    /**
     * initMyData reads the theme back using the same key that startForRet writes it under.
     */
    public static final String KEY_MODE = "mode";

    /**
     * Passes a null request code, so the activity is started without expecting a result.
     */
    public static void start(Context context, ThemeMode mode, ArrayList<String> path) {
        startForRet(context, mode, path, null);
    }

    public static void startForRet(Context context, ThemeMode mode, ArrayList<String> path, Integer requestCode) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_MODE, mode);
        // The paths go under the literal key "path", separate from KEY_MODE.
        bundle.putStringArrayList("path", path);
        ActivityUtil.startActivityForRet(context, PosterMakeActivity.class, bundle, requestCode);
    }
}
