package flc.ast.activity;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import f.e.a.c.a.j_2;
import f.o.a.a.f.i_2;
import f.o.a.a.i.b;

import flc.ast.BaseAc;

import app.adapter.MoreListAdapter;
import app.binding.BaseRefreshBinding;

import lib.api.callback.ResultCallback;

import java.util.List;

import jmc.jmtt.cn.R;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;

public class MoreListActivity extends BaseAc<BaseRefreshBinding> {
    /**
     * Both must be assigned before this activity starts, because nothing here sets them. The title
     * fills the title bar and the hash id ends every request URL.
     */
    public static String CartoonListTitle;
    public static String CartoonListHashId;

    public MoreListAdapter moreListAdapter;
    /**
     * One-based page number. A refresh resets it to 1, and load-more increments it before the
     * request is sent.
     */
    public int page = 1;

    @Override
    public int onCreate() {
        return R.layout.activity_more_list;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);

        mDataBinding.titleBar.backIcon.setOnClickListener(v -> onBackPressed());
        mDataBinding.titleBar.rightIcon.setVisibility(View.GONE);
        mDataBinding.titleBar.titleView.setText(CartoonListTitle);
        mDataBinding.itemList.setLayoutManager(new GridLayoutManager(this, 2));
        moreListAdapter = new MoreListAdapter();
        mDataBinding.itemList.setAdapter(moreListAdapter);
        moreListAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(j_2<?, ?> adapter, View view, int position) {
        // Opens the tapped item's read_url and uses its name as the page title.
        BaseWebviewActivity.open(this, moreListAdapter.getItem(position).getRead_url(), moreListAdapter.getItem(position).getName());
    }

    @Override
    public void initData() {
        mDataBinding.refreshLayout.v(new b(mContext));
        mDataBinding.refreshLayout.u(new f.o.a.a.h.b(mContext));
        mDataBinding.refreshLayout.t(new f.o.a.a.l.c_2() {
            @Override
            public void b(i_2 refreshLayout) {
                page = 1;
                getMovieListData(true); //刷新
            }

            @Override
            public void d(i_2 refreshLayout) {
                page++;
                getMovieListData(false); //加载更多
            }
        });
        // start an automatic refresh
        SmartRefreshLayout refreshLayout = mDataBinding.refreshLayout;
        // Delay before the automatic refresh starts: 0 when G0 is set, otherwise 400.
        int delay;
        if (refreshLayout.G0) {
            delay = 0;
        } else {
            delay = 400;
        }
        int duration = refreshLayout.f_4;
        // With p0 = 1 this gives 1.0, and with p0 = 0 it gives 0.5.
        float dragRate = refreshLayout.p0 / 2.0F + 0.5F;
        int headerHeight = refreshLayout.j0;
        // Equals dragRate whenever the header height is non-zero. A zero height is divided by 1
        // instead, which avoids division by zero and gives 0.
        float targetRate = dragRate * headerHeight * 1.0F / (headerHeight == 0 ? 1 : headerHeight);
        // The refresh only starts from the None state. The vice state is set before the task runs
        // or is posted.
        if (refreshLayout.z0 == f.o.a.a.g.b.None && refreshLayout.n(refreshLayout.A)) {
            f.o.a.a.e_2 refreshTask = new f.o.a.a.e_2(refreshLayout, targetRate, duration, false);
            refreshLayout.setViceState(f.o.a.a.g.b.Refreshing);
            if (delay > 0) {
                refreshLayout.x0.postDelayed(refreshTask, delay);
            } else {
                refreshTask.run();
            }
        }
    }

    private void getMovieListData(final boolean isRefresh) {
        String url = "https://api.example/resource/getTagResourceList/" + CartoonListHashId;
        // Requests 10 items per page. The short-page check below relies on this same size.
        StkApi.getTagResourceList(this, url, StkApi.createParamMap(this.page, 10), new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, Object result) {
                List cartoonListItemBeans = (List) result;
                if (success) {
                    // Replacing versus appending is chosen by page, not by isRefresh, so a page-1
                    // result always replaces the list.
                    if (page == 1) {
                        moreListAdapter.setList(cartoonListItemBeans);
                    } else {
                        moreListAdapter.addData(cartoonListItemBeans);
                    }
                } else {
                    mDataBinding.backIcon.setVisibility(View.VISIBLE);
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                }
                if (isRefresh) {
                    // finish the refresh
                    SmartRefreshLayout refreshLayout = mDataBinding.refreshLayout;
                    if (success) {
                        // Remaining time is 300 minus the milliseconds since B0, clamped to 0..300
                        // and then shifted left 16 bits. For example, 120 ms elapsed gives 180 <<
                        // 16 = 11796480.
                        refreshLayout.l(Math.min(Math.max(0, 300 - (int) (System.currentTimeMillis() - refreshLayout.B0)), 300) << 16,
                                true, Boolean.FALSE);
                    } else {
                        refreshLayout.l(0, false, null);
                    }
                } else {
                    if (success) {
                        // Fewer than 10 items means the last page was reached. A null list takes
                        // the other branch.
                        if (cartoonListItemBeans != null && cartoonListItemBeans.size() < 10) {
                            mDataBinding.refreshLayout.k();
                        } else {
                            mDataBinding.refreshLayout.j(success);
                        }
                    } else {
                        mDataBinding.refreshLayout.j(false);
                    }
                }
            }
        });
    }
}
