/*
 * Shows wallpapers in a two-column grid, filled from a tag-resource request for page 1 with up to
 * 200 items. The adapter is created in initView before initData sends the request, so the reply
 * always has an adapter to fill. Tapping an item puts its read URL in
 * WallpaperDetailActivity.mPhotoPath and opens that screen.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.adapter.WallAdapter;
import app.binding.BaseRecyclerBinding;

import flc.ast.activity.WallpaperDetailActivity;

import java.util.List;

import jmc.jmtt.cn.R;

import com.app.callback.ResultCallback;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;

public class WarmFragment extends BaseNoModelFragment<BaseRecyclerBinding> {
    public WallAdapter mDetailAdapter;
    @Override
    public int onCreate() {
        return R.layout.fragment_wall;
    }

    @Override
    public void initView() {
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDetailAdapter = new WallAdapter();
        mDataBinding.recyclerView.setAdapter(mDetailAdapter);
        mDetailAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        String url = "https://res.photo-service.example/resource/getTagResourceList/jC8ZbsOJFf5";
        StkApi.getTagResourceList(url, StkApi.createParamMap(1, 200), new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, Object data) {
                // The reply replaces the adapter's list as it arrives; the success flag is not
                // checked.
                mDetailAdapter.setNewInstance((List) data);
            }
        });
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The static path must be set before the start, since the detail screen loads it in
        // initData.
        WallpaperDetailActivity.mPhotoPath = mDetailAdapter.getItem(position).getRead_url();
        startActivity(WallpaperDetailActivity.class);
    }
}
