/*
 * Fills the home page from three StkApi tag-list requests, each of which touches one view and only
 * on success. HOT_URL is read with createParamMap(1, 5) for the banner and with createParamMap(1,
 * 4) for the hot grid, so both show the start of the same list. NEW_URL with createParamMap(1, 4)
 * feeds the new list. Clicks on the five entry views become their index in mMoreViews, which is
 * stored in HomeMoreActivity's static kind before that screen starts. Banner items and rows of
 * either list go through open.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.callback.ResultCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.adapter.HotStyleAdapter;
import app.adapter.ImageBannerAdapter;
import app.adapter.RecenterAdapter;
import app.binding.HomeBinding;

import flc.ast.activity.HomeMoreActivity;

import java.util.Arrays;
import java.util.List;

import jmc.jmtt.cn.R;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResourceBean;

/**
 * The home page: a banner, the hot list and the new list from the resource server (the tag lists
 * HomeMoreActivity pages through). The three "more" entries open HomeMoreActivity with kind 0-2,
 * the hot and new section titles with kind 3 and 4; an item opens its page in the web screen.
 */
public class HomeFragment extends BaseNoModelFragment<HomeBinding> {
    public static final String HOT_URL = "https://res.example/resource/getTagResourceList/JYSoOle2JQc";
    public static final String NEW_URL = "https://res.example/resource/getTagResourceList/i1iyHlf4CX7";
    private HotStyleAdapter mHotAdapter;
    private RecenterAdapter mNewAdapter;
    /** The views that open HomeMoreActivity, in the order of its kinds. */
    private List<View> mMoreViews;

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.container5);
        // The position in this list is the kind that onClickCallback sends. The last entry is
        // found by id from the root view rather than through a binding field.
        mMoreViews = Arrays.asList(mDataBinding.ivHOmeMore1, mDataBinding.ivHOmeMore2, mDataBinding.ivHOmeMore3,
                mDataBinding.tvHomeSubTitle, mDataBinding.getRoot().findViewById(R.id.tvHomeNewTitle));
        for (View view : mMoreViews) {
            view.setOnClickListener(this);
        }
        // The hot list is laid out as a two-column grid.
        mDataBinding.rvHot.setLayoutManager(new GridLayoutManager(mContext, 2));
        mHotAdapter = new HotStyleAdapter();
        mDataBinding.rvHot.setAdapter(mHotAdapter);
        mHotAdapter.setOnItemClickListener(this);
        mDataBinding.rvNew.setLayoutManager(new LinearLayoutManager(mContext));
        mNewAdapter = new RecenterAdapter();
        mDataBinding.rvNew.setAdapter(mNewAdapter);
        mNewAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The first page of each tag list; a failed request leaves the page as it is.
        StkApi.getTagResourceList(HOT_URL, StkApi.createParamMap(1, 5), new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, Object data) {
                if (success) {
                    // The raw list goes to the banner unchecked, and the listener casts each item
                    // back to StkResourceBean, so the reply must hold those beans.
                    mDataBinding.myBanner.setAdapter(new ImageBannerAdapter((List) data, mContext));
                    mDataBinding.myBanner.setOnBannerListener((item, position) -> open((StkResourceBean) item));
                }
            }
        });
        StkApi.getTagResourceList(HOT_URL, StkApi.createParamMap(1, 4), new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, Object data) {
                if (success) {
                    // setList replaces any rows already shown.
                    mHotAdapter.setList((List) data);
                }
            }
        });
        StkApi.getTagResourceList(NEW_URL, StkApi.createParamMap(1, 4), new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, Object data) {
                if (success) {
                    mNewAdapter.setList((List) data);
                }
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        // indexOf gives the view's slot, 0 to 4. Only the five views in mMoreViews register this
        // listener.
        HomeMoreActivity.kind = mMoreViews.indexOf(v);
        startActivity(HomeMoreActivity.class);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Both adapters share this callback, and the item is cast to StkResourceBean whichever
        // list it came from.
        open((StkResourceBean) adapter.getItem(position));
    }

    private void open(StkResourceBean bean) {
        // Opens the resource's read_url in the web screen and passes its name along.
        BaseWebviewActivity.open(mContext, bean.getRead_url(), bean.getName());
    }
}
