/*
 * Concrete binding for fragment_poster_make. sViewsWithIds assigns the poster view slot 1 and the
 * style list slot 2. mapBindings fills a three-element array whose slot 0 is the root
 * LinearLayout. With no variables, the dirty flag only moves between set after invalidateAll and
 * cleared in executeBindings, and hasPendingBindings reports whether it is non-zero.
 */
package com.valtaza.poster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.poster.R;
import com.valtaza.poster.lib.PosterView;

import androidx.databinding.DataBindingComponent;

public class FragmentPosterMakeBindingImpl extends FragmentPosterMakeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the bindings[] indices cast in the constructor.
        sViewsWithIds.put(R.id.pv_poster, 1);
        sViewsWithIds.put(R.id.rv_style, 2);
    }

    public final LinearLayout mboundView0;

    /**
     * Starts as -1L, so a binding is pending until invalidateAll runs in the constructor.
     */
    public long mDirtyFlags = -1L;

    public FragmentPosterMakeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size is 3: the root plus two id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentPosterMakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PosterView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before recording this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, Object variable) {
            // Accepts every variable id without storing anything.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the rebind only resets the flag.
            mDirtyFlags = 0;
        }
    }

}
