/*
 * One screen serves five lists chosen by the static kind: initData shows one of three containers,
 * sets the title, the data URL and an adapter for that kind, then loads page 1. Pull to refresh
 * resets page to 1 and load more increments it. getData fetches that page, and setData uses page
 * to replace the list on page 1 or append on later pages. kind and page are shared state, read
 * again when each response arrives.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.adapter.HomeMoreAdapter;
import app.adapter.HotStyleAdapter;
import app.adapter.RecenterAdapter;
import app.binding.HomeMoreBinding;

import com.scwang.smart.refresh.header.ClassicsHeader;

import flc.ast.BaseAc;

import java.util.List;

import jmc.jmtt.cn.R;

import com.app.callback.ResultCallback;
import stark.common.api.StkApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResourceBean;

public class HomeMoreActivity extends BaseAc<HomeMoreBinding> {

    /**
     * Set per kind in initData; kinds 0 to 3 use one URL and kind 4 another.
     */
    public String dataUri = "";
    public SmartRefreshLayout refreshView;
    /**
     * Delay in milliseconds passed to finishRefresh and finishLoadMore.
     */
    public int refreshTime = 200;
    /**
     * Starts at 1; page 1 replaces the adapter's list, and any later page appends to it.
     */
    public int page = 1;
    /**
     * Only the adapter for the current kind is created; the rest stay null, so setData must see
     * the same kind that initData used.
     */
    public HomeMoreAdapter more1Adapter, more2Adapter, more3Adapter;
    public HotStyleAdapter hotAdapter;
    public RecenterAdapter newAdapter;

    /**
     * Static and read in both initData and setData; it must be 0 to 4, because any other value
     * leaves refreshView null when the header is set.
     */
    public static int kind;

    @Override
    public int onCreate() {
        return R.layout.activity_home_more;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        mDataBinding.moreContainer.setVisibility(View.GONE);
        mDataBinding.hotContainer.setVisibility(View.GONE);
        mDataBinding.newContainer.setVisibility(View.GONE);

        // Kinds 0, 1 and 2 share the vertical more list and differ only in title, background and
        // adapter; kind 3 uses a two-column grid and kind 4 a vertical list of its own.
        switch (kind) {
            case 1:
                mDataBinding.moreContainer.setVisibility(View.VISIBLE);
                refreshView = mDataBinding.refreshMore;
                dataUri = "https://res.example/resource/getTagResourceList/JYSoOle2JQc";
                mDataBinding.tvTitle.setText(R.string.home_subtitle2);
                mDataBinding.moreContainer.setBackgroundResource(R.drawable.kkk2);
                mDataBinding.rvMore.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                more2Adapter = new HomeMoreAdapter();
                mDataBinding.rvMore.setAdapter(more2Adapter);
                more2Adapter.setOnItemClickListener(this);
                break;
            case 2:
                mDataBinding.moreContainer.setVisibility(View.VISIBLE);
                refreshView = mDataBinding.refreshMore;
                dataUri = "https://res.example/resource/getTagResourceList/JYSoOle2JQc";
                mDataBinding.tvTitle.setText(R.string.home_subtitle3);
                mDataBinding.moreContainer.setBackgroundResource(R.drawable.kkk3);
                mDataBinding.rvMore.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                more3Adapter = new HomeMoreAdapter();
                mDataBinding.rvMore.setAdapter(more3Adapter);
                more3Adapter.setOnItemClickListener(this);
                break;
            case 3:
                mDataBinding.hotContainer.setVisibility(View.VISIBLE);
                refreshView = mDataBinding.refreshHot;
                dataUri = "https://res.example/resource/getTagResourceList/JYSoOle2JQc";
                mDataBinding.tvTitle.setText(R.string.home_subtitle4);
                mDataBinding.rvHot.setLayoutManager(new GridLayoutManager(mContext, 2));
                hotAdapter = new HotStyleAdapter();
                mDataBinding.rvHot.setAdapter(hotAdapter);
                hotAdapter.setOnItemClickListener(this);
                break;
            case 4:
                mDataBinding.newContainer.setVisibility(View.VISIBLE);
                refreshView = mDataBinding.refreshNew;
                dataUri = "https://res.example/resource/getTagResourceList/i1iyHlf4CX7";
                mDataBinding.tvTitle.setText(R.string.home_subtitle5);
                mDataBinding.rvNew.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                newAdapter = new RecenterAdapter();
                mDataBinding.rvNew.setAdapter(newAdapter);
                newAdapter.setOnItemClickListener(this);
                break;
            case 0:
                mDataBinding.moreContainer.setVisibility(View.VISIBLE);
                refreshView = mDataBinding.refreshMore;
                dataUri = "https://res.example/resource/getTagResourceList/JYSoOle2JQc";
                mDataBinding.tvTitle.setText(R.string.home_subtitle1);
                mDataBinding.moreContainer.setBackgroundResource(R.drawable.kkk1);
                mDataBinding.rvMore.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                more1Adapter = new HomeMoreAdapter();
                mDataBinding.rvMore.setAdapter(more1Adapter);
                more1Adapter.setOnItemClickListener(this);
                break;
        }

        // The first load runs before the refresh listeners are attached, with page still 1.
        getData();

        refreshView.setRefreshHeader(new ClassicsHeader(mContext));
        refreshView.setRefreshFooter(new com.scwang.smart.refresh.footer.ClassicsFooter(mContext));
        refreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is requested, and setData appends it.
                page++;
                getData();
                // The spinner is told to stop after refreshTime, regardless of when the response
                // arrives.
                refreshView.finishLoadMore(refreshTime);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to page 1 so the next response replaces the list instead of appending.
                page = 1;
                getData();
                refreshView.finishRefresh(refreshTime, true, false);
            }
        });
    }

    /**
     * The callback reads page when the response arrives, not when the request was sent, so a
     * refresh or load more in between decides whether those items replace or append. Each call
     * passes page and 8 to createParamMap.
     */
    private void getData() {
        // Failed or empty responses are ignored, so the list keeps its current items. A failed
        // later page is asked for again on the next load more.
        StkApi.getTagResourceList(null, dataUri, StkApi.createParamMap(page, 8), new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, Object obj) {
                List<StkResourceBean> resourceBeans = (List) obj;
                if (success) {
                    // A successful but empty page leaves page advanced, so the next load more asks
                    // for the page after it.
                    if (resourceBeans != null && resourceBeans.size() > 0) {
                        setData(resourceBeans);
                    }
                } else if (page > 1) {
                    // For example, a failed page 3 drops page to 2.
                    page--;
                }
            }
        });
    }

    private void setData(List<StkResourceBean> resourceBeans) {
        // Each branch mirrors the case in initData that created its adapter.
        switch (kind) {
            case 1:
                if (page == 1) {
                    more2Adapter.setList(resourceBeans);
                } else {
                    more2Adapter.addData(resourceBeans);
                }
                break;
            case 2:
                if (page == 1) {
                    more3Adapter.setList(resourceBeans);
                } else {
                    more3Adapter.addData(resourceBeans);
                }
                break;
            case 3:
                if (page == 1) {
                    hotAdapter.setList(resourceBeans);
                } else {
                    hotAdapter.addData(resourceBeans);
                }
                break;
            case 4:
                if (page == 1) {
                    newAdapter.setList(resourceBeans);
                } else {
                    newAdapter.addData(resourceBeans);
                }
                break;
            case 0:
                if (page == 1) {
                    more1Adapter.setList(resourceBeans);
                } else {
                    more1Adapter.addData(resourceBeans);
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The cast holds for every kind, since all five adapters are given this listener and are
        // filled with StkResourceBean lists.
        StkResourceBean resourceBean = (StkResourceBean) adapter.getItem(position);
        BaseWebviewActivity.open(mContext, resourceBean.getRead_url(), resourceBean.getName());
    }
}
