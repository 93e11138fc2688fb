/*
 * Shows a two-column, pull-to-refresh list of items for one tag and opens a tapped item's read_url
 * in a web view. Items are fetched from a remote list endpoint ten at a time. Callers set the
 * static title and hash id before starting the activity. initView builds the grid and adapter, and
 * initData connects the refresh layout to getListData and starts the first refresh. The page field
 * is shared: the refresh listener sets or bumps it, and the result callback reads it to choose
 * between replacing and appending.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;

import flc.ast.BaseAc;

import app.adapter.MoreListAdapter;
import app.binding.BaseRefreshBinding;

import com.app.callback.ResultCallback;

import java.util.List;

import jmc.jmtt.cn.R;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;

public class MoreListActivity extends BaseAc<BaseRefreshBinding> {
    /**
     * Static inputs the caller sets before launch: the title goes into the title bar, and the hash
     * id is appended to the request URL.
     */
    public static String CartoonListTitle;
    public static String CartoonListHashId;

    public MoreListAdapter moreListAdapter;
    /**
     * One-based page number sent with each request; refresh resets it to 1 and load more
     * increments it.
     */
    public int page = 1;

    @Override
    public int onCreate() {
        return R.layout.activity_more_list;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.stkEvent1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.stkEvent5Container);

        mDataBinding.TitleBar.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.TitleBar.tvConfirm.setVisibility(View.GONE);
        mDataBinding.TitleBar.tvTitle.setText(CartoonListTitle);
        mDataBinding.stkRv.setLayoutManager(new GridLayoutManager(this, 2));
        moreListAdapter = new MoreListAdapter();
        mDataBinding.stkRv.setAdapter(moreListAdapter);
        moreListAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        BaseWebviewActivity.open(this, moreListAdapter.getItem(position).getRead_url(), moreListAdapter.getItem(position).getName());
    }

    @Override
    public void initData() {
        mDataBinding.stkRefresh.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.stkRefresh.setRefreshFooter(new com.scwang.smart.refresh.footer.ClassicsFooter(mContext));
        mDataBinding.stkRefresh.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getListData(true); //刷新
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getListData(false); //加载更多
            }
        });
        // start an automatic refresh
        mDataBinding.stkRefresh.autoRefresh();
    }

    /**
     * The page size of 10 sent here is the same threshold used below to detect the last page.
     */
    private void getListData(final boolean isRefresh) {
        String url = "https://api.example/resource/getTagResourceList/" + CartoonListHashId;
        StkApi.getTagResourceList(this, url, StkApi.createParamMap(this.page, 10), new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, Object result) {
                List cartoonListItemBeans = (List) result;
                if (success) {
                    // This branches on page rather than isRefresh, so any page-1 result replaces
                    // the list and later pages are appended.
                    if (page == 1) {
                        moreListAdapter.setList(cartoonListItemBeans);
                    } else {
                        moreListAdapter.addData(cartoonListItemBeans);
                    }
                } else {
                    // On failure the back icon is made visible and the message from the server is
                    // shown as a toast.
                    mDataBinding.ivBack.setVisibility(View.VISIBLE);
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                }
                if (isRefresh) {
                    // finish the refresh
                    mDataBinding.stkRefresh.finishRefresh(success);
                } else {
                    if (success) {
                        // A short page ends paging. For example, page 3 returning 7 items is under
                        // 10, so load more is closed with no more data, while exactly 10 items
                        // leaves it open for page 4.
                        if (cartoonListItemBeans != null && cartoonListItemBeans.size() < 10) {
                            mDataBinding.stkRefresh.finishLoadMoreWithNoMoreData();
                        } else {
                            mDataBinding.stkRefresh.finishLoadMore(success);
                        }
                    } else {
                        // The failed page is asked for again on the next load more.
                        page--;
                        mDataBinding.stkRefresh.finishLoadMore(false);
                    }
                }
            }
        });
    }
}
