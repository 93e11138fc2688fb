/*
 * Shows wallpapers in a two-column grid, using the recycler from RecyclerOnlyBinding. The grid is
 * filled from a tag-resource request for page 1 with up to 200 items. The adapter exists from
 * initView before initData sends the request, so the reply always has somewhere to go. Tapping an
 * item stores its read URL in WallpaperDetailActivity.mPhotoPath and opens that screen.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.adapter.WallAdapter;
import app.binding.RecyclerOnlyBinding;

import flc.ast.activity.WallpaperDetailActivity;

import java.util.List;

import jmc.jmtt.cn.R;

import com.app.callback.ResultCallback;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;

public class YouthFragment extends BaseNoModelFragment<RecyclerOnlyBinding>{
    public WallAdapter mDetailAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_youth;
    }

    @Override
    public void initView() {
        mDataBinding.recycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        mDetailAdapter = new WallAdapter();
        mDataBinding.recycler.setAdapter(mDetailAdapter);
        mDetailAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        String url = "https://api.photo-service.example/v2/api/tag/getTagResourceList/udwhHMIcbDX";
        StkApi.getTagResourceList(url, StkApi.createParamMap(1, 200), new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, Object data) {
                // The whole list is replaced with the reply; the success flag is not checked.
                mDetailAdapter.setNewInstance((List) data);
            }
        });
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Sets the static path before starting, so the detail screen shows the tapped item.
        WallpaperDetailActivity.mPhotoPath = mDetailAdapter.getItem(position).getRead_url();
        startActivity(WallpaperDetailActivity.class);
    }
}
