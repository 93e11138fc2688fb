/*
 * Shows icon styles in a three-column grid. initData sends a tag-resource request for page 1 with
 * up to 200 items and gives the reply to IconStyleAdapter. Tapping an item stores that item's read
 * URL in IconDetailActivity.IconDetailUrl and then opens IconDetailActivity.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.adapter.IconStyleAdapter;
import app.binding.BaseRecyclerBinding;

import flc.ast.activity.IconDetailActivity;

import java.util.List;

import jmc.jmtt.cn.R;

import com.app.callback.ResultCallback;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;

public class HeadFragment extends BaseNoModelFragment<BaseRecyclerBinding>{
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
        StkApi.getTagResourceList(url, StkApi.createParamMap(1, 200), new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, Object data) {
                // The reply replaces the adapter's list, and the data is passed on without
                // checking the success flag. The callback reads mIconAdapter when the reply
                // arrives; the field is assigned further down this method, after the request is
                // sent.
                mIconAdapter.setList((List) data);
            }
        });

        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mIconAdapter = new IconStyleAdapter();
        mDataBinding.recyclerView.setAdapter(mIconAdapter);
        mIconAdapter.setOnItemClickListener(this);
        mIconAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The static URL must be set before startActivity so it is in place when the detail screen
        // starts.
        IconDetailActivity.IconDetailUrl = mIconAdapter.getItem(position).getRead_url();
        startActivity(IconDetailActivity.class);
    }
}
