/*
 * Concrete binding for menu_poster_filter, whose root is a RelativeLayout. sViewsWithIds gives the
 * filter list slot 1, and mapBindings fills a two-element array that the constructor casts into
 * the root field and the superclass field. With no variables, the dirty flag only records whether
 * invalidateAll has run since the last executeBindings.
 */
package com.valtaza.poster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.poster.R;

import androidx.databinding.DataBindingComponent;

public class MenuPosterFilterBindingImpl extends MenuPosterFilterBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must match the bindings[1] cast in the constructor.
        sViewsWithIds.put(R.id.rv_filter, 1);
    }

    public final RelativeLayout mboundView0;

    /**
     * Starts as -1L, so the binding counts as pending until invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public MenuPosterFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size is 2: the root plus one id'd view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public MenuPosterFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        // Slot 0 is the root, cast to RelativeLayout here rather than LinearLayout as in the other
        // bindings.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view after clearing the root's own tag.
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
            // Accepts every variable id while storing nothing.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so executing bindings just clears the flag.
            mDirtyFlags = 0;
        }
    }

}
