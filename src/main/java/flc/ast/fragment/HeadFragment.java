package flc.ast.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.IconStyleAdapter;
import app.binding.FragmentHeadBinding;

import flc.ast.activity.IconDetailActivity;

import java.util.List;

import jmc.jmtt.cn.R;

import o.a.c.a;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;

/**
 * Three-column grid of icons from a tag resource list. Tapping one opens IconDetailActivity.
 */
public class HeadFragment extends BaseNoModelFragment<FragmentHeadBinding>{
    public IconStyleAdapter mIconAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_head;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        String url = "https://api.photo-service.example/v2/api/tag/getTagResourceList/TKfcjp6QOGg";
        StkApi.getTagResourceList(url, StkApi.createParamMap(1, 200), new a() {
            @Override
            public void onResult(boolean success, String msg, Object data) {
                List appResourceListBean = (List) data;
                // The callback applies whatever list the request delivers.
                mIconAdapter.setList(appResourceListBean);
            }
        });

        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mIconAdapter = new IconStyleAdapter();
        mDataBinding.recyclerView.setAdapter(mIconAdapter);
        mIconAdapter.setOnItemClickListener(this);
        mIconAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(f.e.a.c.a.j_2<?, ?> adapter, View view, int position) {
        // IconDetailActivity reads its URL from a static field, so it is set before starting.
        IconDetailActivity.IconDetailUrl = mIconAdapter.getItem(position).getRead_url();
        startActivity(IconDetailActivity.class);
    }
}
