/*
 * Shows resources from one tag URL in a two-column grid, titled by the type extra of the launching
 * intent, and opens a tapped item's read URL with its name in a web view screen. initView sets up
 * the adapter that the network callback later fills and the click handler reads.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.DetailAdapter;
import app.binding.EventListBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;

import java.util.List;

import jmc.jmtt.cn.R;

import com.app.callback.ResultCallback;
import stark.common.api.StkApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResourceBean;

public class DetailActivity extends BaseAc<EventListBinding> {

    public DetailAdapter mDetailAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_detail;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        mDataBinding.ivImage.setOnClickListener(v -> onBackPressed());
        mDataBinding.recycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDetailAdapter = new DetailAdapter();
        mDataBinding.recycler.setAdapter(mDetailAdapter);
        mDetailAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        String type = intent.getStringExtra("type");
        // The intent must carry a type extra, since equals is called on it directly; an
        // unrecognised type leaves the title as the layout sets it.
        if (type.equals("favoriteMost")) {
            mDataBinding.tvTitle.setText(R.string.favorite_most);
        } else if (type.equals("today_hot")) {
            mDataBinding.tvTitle.setText(R.string.today_hot);
        } else if (type.equals("static_wallpaper")) {
            mDataBinding.tvTitle.setText(R.string.static_wallpaper);
        } else if (type.equals("wallpaper_more")) {
            mDataBinding.tvTitle.setText(R.string.wallpaper_more);
        }

        // Every type loads this same URL; only the title differs.
        netGetData("https://res.example/resource/getTagResourceList/JYSoOle2JQc");
    }

    private void netGetData(String uri) {
        // A single request with page 1 and 200, with no paging; on failure nothing is set, so the
        // grid stays empty.
        StkApi.getTagResourceList(uri, StkApi.createParamMap(1, 200), new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, Object obj) {
                List<StkResourceBean> datas = (List) obj;
                if (success) {
                    mDetailAdapter.setList(datas);
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof DetailAdapter) {
            // Reads the item from mDetailAdapter, which is the only adapter this screen wires to
            // the listener.
            BaseWebviewActivity.open(mContext, mDetailAdapter.getItem(position).getRead_url(), mDetailAdapter.getItem(position).getName());
        }
    }

}
