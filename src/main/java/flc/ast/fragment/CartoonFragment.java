/*
 * Builds a four-page pager of wallpaper and icon lists under a TabLayout. initView creates the
 * titles and fragments, and setTabData pairs them by index, links the tabs to the ViewPager and
 * gives each tab a custom text view. The selected tab is marked by a background drawable on that
 * text view. The listener moves the background on each selection, and the first tab gets it by
 * hand.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.binding.FragmentCartoonBinding;

import com.google.android.material.tabs.TabLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import jmc.jmtt.cn.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class CartoonFragment extends BaseNoModelFragment<FragmentCartoonBinding> {

    /**
     * mTitleList and mFragments are kept in step by index; the adapter reads both.
     */
    public List<String> mTitleList;
    public List<Fragment> mFragments;
    public WarmFragment mWarmFragment;
    public LoveFragment mLoveFragment;
    public HeadFragment mHeadFragment;
    public YouthFragment mYouthFragment;

    @Override
    public int onCreate() {
        return R.layout.fragment_cartoon;
    }

    @Override
    public void initView() {

        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.statView);

        mTitleList = new ArrayList<>();
        mFragments = new ArrayList<>();
        mWarmFragment = new WarmFragment();
        mLoveFragment = new LoveFragment();
        mHeadFragment = new HeadFragment();
        mYouthFragment = new YouthFragment();

        mTitleList.add(getString(R.string.warm));
        mTitleList.add(getString(R.string.love));
        mTitleList.add(getString(R.string.head));
        mTitleList.add(getString(R.string.youth));
        // Must run after the four titles are added, because its loops count mTitleList.
        setTabData();
    }

    @Override
    public void initData() {

    }

    private void setTabData() {
        // Each fragment is inserted at its title's index, so the pages follow the order of the
        // titles. Only indexes 0 to 3 map to a fragment.
        for (int i = 0; i < mTitleList.size(); i++) {
            if (i == 0) {
                mFragments.add(0, mWarmFragment);
            } else if (i == 1) {
                mFragments.add(1, mLoveFragment);
            } else if (i == 2) {
                mFragments.add(2, mHeadFragment);
            } else if (i == 3) {
                mFragments.add(3, mYouthFragment);
            }
        }

        for (int i = 0; i < mTitleList.size(); i++) {
            TabLayout tabLayout = mDataBinding.tabLayout;
            TabLayout.Tab tabItem = tabLayout.newTab();
            tabItem.setText(mTitleList.get(i));
            tabLayout.addTab(tabItem);
        }

        mDataBinding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        CartoonPagerAdapter mAdapter = new CartoonPagerAdapter(getFragmentManager());
        // A limit equal to the page count (four) keeps every page alive, so a list isn't rebuilt
        // when the user swipes away and back.
        mDataBinding.viewPager.setOffscreenPageLimit(mFragments.size());
        mDataBinding.viewPager.setAdapter(mAdapter);
        // After linking, the TabLayout takes its tabs from the adapter's getPageTitle, so the
        // custom views are attached afterwards in the loop below.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (null != tab) {
                View view = getTabView(i);
                tab.setCustomView(view);
            }
        }
        // The first tab starts selected before the listener is added, so its highlight has to be
        // set here directly.
        TextView textView = mDataBinding.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tabItemTextView);
        textView.setBackgroundResource(R.drawable.shape_cartoon_tab_sel);
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Clears the highlight from the tab being left, so only one tab shows it.
                TextView textView = tab.getCustomView().findViewById(R.id.tabItemTextView);
                textView.setBackground(null);
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tapping a tab also moves the pager, and the matching tab's text view gets the
                // selected background.
                mDataBinding.viewPager.setCurrentItem(tab.getPosition());
                TextView textView = tab.getCustomView().findViewById(R.id.tabItemTextView);
                textView.setBackgroundResource(R.drawable.shape_cartoon_tab_sel);
            }
        });
    }

    private View getTabView(int position) {
        // Inflated without a parent; the text view carries both the title and the highlight
        // background.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_tab, null);
        TextView textView = view.findViewById(R.id.tabItemTextView);
        textView.setText(mTitleList.get(position));
        textView.setTextColor(Color.parseColor("#171717"));
        return view;
    }

    /**
     * Reads the outer lists directly, so it is created only after setTabData has filled
     * mFragments.
     */
    public class CartoonPagerAdapter extends FragmentPagerAdapter {
        public CartoonPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleList.get(position);
        }
    }
}
