/*
 * Shows wallpapers in a two-column grid. The adapter is created in initView, before initData sends
 * a tag-resource request for page 1 with 30 items, so the reply always finds an adapter. Tapping
 * an item puts that item's read URL in WallpaperDetailActivity.mPhotoPath and opens that screen.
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

public class LoveFragment extends BaseNoModelFragment<BaseRecyclerBinding>{
    public WallAdapter mDetailAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_love;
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
        String url = "https://api.photo-service.example/v2/api/tag/getTagResourceList/5WTcIEmhx3t";
        StkApi.getTagResourceList(url, StkApi.createParamMap(1, 30), new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, Object data) {
                // setNewInstance replaces the whole list with the reply; the success flag is not
                // checked.
                mDetailAdapter.setNewInstance((List) data);
            }
        });
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The static path is set before the start so the detail screen can load it.
        WallpaperDetailActivity.mPhotoPath = mDetailAdapter.getItem(position).getRead_url();
        startActivity(WallpaperDetailActivity.class);
    }
}
