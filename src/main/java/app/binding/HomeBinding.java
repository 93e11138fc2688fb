/*
 * Binds the home screen: it resolves the banner, subtitle, three image views, container and two
 * recycler lists by id, hands them to BaseHomeBinding and keeps the nested scroll view root as
 * mboundView0. No variables or observed fields are read, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one dirty flag.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jmc.jmtt.cn.R;

public class HomeBinding extends BaseHomeBinding {

    /**
     * The slots run from 1 to 8, and the root takes slot 0, so the array size passed to
     * mapBindings below is 9.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvHomeSubTitle, 1);
        sViewsWithIds.put(R.id.ivHOmeMore1, 2);
        sViewsWithIds.put(R.id.myBanner, 3);
        sViewsWithIds.put(R.id.container5, 4);
        sViewsWithIds.put(R.id.ivHOmeMore2, 5);
        sViewsWithIds.put(R.id.rvHot, 6);
        sViewsWithIds.put(R.id.ivHOmeMore3, 7);
        sViewsWithIds.put(R.id.rvNew, 8);
    }
    // views
    @NonNull
    public final stark.common.basic.view.container.StkNestedScrollView mboundView0;

    public HomeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot table: container5 is slot 4, the three image views are
        // slots 2, 5 and 7, the banner is 3, the lists are 6 and 8, and the subtitle is 1. The 0
        // means no local fields are observed.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.youth.banner.Banner) bindings[3]
            , (stark.common.basic.view.container.StkRecycleView) bindings[6]
            , (stark.common.basic.view.container.StkRecycleView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (stark.common.basic.view.container.StkNestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones, and this call replaces it
        // with 0x1 before asking for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
