/*
 * Switches one container among three pages with three tab views, where tab i always drives page i,
 * so mTabs and mPages must stay in the same order. initView adds only the pages the fragment
 * manager does not already hold and commits at once. select then shows one page, hides the other
 * two and restyles every tab in one pass. onClickCallback turns a tapped view back into its index
 * for select.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.binding.ActivityMainBinding;

import flc.ast.BaseAc;
import flc.ast.fragment.CartoonFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.WallpaperFragment;

import jmc.jmtt.cn.R;

/**
 * The start: the home page, the maker page and the cartoon page, switched by a bottom bar of three
 * tabs. All three pages are added once and shown or hidden.
 */
public class MainActivity extends BaseAc<ActivityMainBinding> {
    /**
     * Slot i holds the page for tab i; initView may swap a fresh fragment here for the one the
     * manager restored.
     */
    private final Fragment[] mPages = new Fragment[3];
    private TextView[] mTabs;

    @Override
    public int onCreate() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        mTabs = new TextView[]{mDataBinding.tvTabHome, mDataBinding.tvTabMake, mDataBinding.tvTabCartoon};
        mPages[0] = new HomeFragment();
        mPages[1] = new WallpaperFragment();
        mPages[2] = new CartoonFragment();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < mPages.length; i++) {
            // after a re-creation the manager brings back the pages it had under their tags
            Fragment restored = manager.findFragmentByTag("page" + i);
            // A restored page replaces the fresh one, so show and hide act on the fragment that is
            // really attached; adding the new one as well would put a second copy into flPage.
            if (restored != null) {
                mPages[i] = restored;
            } else {
                transaction.add(R.id.flPage, mPages[i], "page" + i);
            }
            mTabs[i].setOnClickListener(this);
        }
        // commitNow attaches the pages before select opens its own transaction to show and hide
        // them.
        transaction.commitNow();
        select(0);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        // The tab is matched by identity, so a view that is not one of the three tabs selects
        // nothing.
        for (int i = 0; i < mTabs.length; i++) {
            if (mTabs[i] == v) {
                select(i);
            }
        }
    }

    private void select(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mPages.length; i++) {
            if (i == index) {
                transaction.show(mPages[i]);
            } else {
                transaction.hide(mPages[i]);
            }
            // setSelected below lets a state drawable on the tab follow the same choice as the
            // text color.
            mTabs[i].setTextColor(i == index ? Color.parseColor("#1E88E5") : Color.parseColor("#888888"));
            mTabs[i].setSelected(i == index);
        }
        transaction.commitNow();
    }
}
