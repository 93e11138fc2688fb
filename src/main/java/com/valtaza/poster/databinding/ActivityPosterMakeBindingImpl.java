/*
 * Concrete binding for activity_poster_make. The static sViewsWithIds table maps each view id to a
 * slot number. mapBindings fills a five-element array, with slot 0 holding the root LinearLayout
 * and slots 1 to 4 holding the id'd views, and the constructor casts those slots into the
 * superclass fields. The layout has no variables or expressions, so binding work is reduced to
 * tracking the dirty flag: invalidateAll sets it and asks for a rebind, hasPendingBindings reports
 * it, and executeBindings clears it.
 */
package com.valtaza.poster.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.poster.R;
import com.valtaza.poster.lib.PosterView;

import androidx.databinding.DataBindingComponent;

public class ActivityPosterMakeBindingImpl extends ActivityPosterMakeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here must match the bindings[] indices read in the constructor. For
        // example, rlEv1Container is slot 4 and is cast to RelativeLayout.
        sViewsWithIds.put(R.id.fl_tb_container, 1);
        sViewsWithIds.put(R.id.pv_poster, 2);
        sViewsWithIds.put(R.id.rv_style, 3);
        sViewsWithIds.put(R.id.rlEv1Container, 4);
    }

    public final LinearLayout mboundView0;

    /**
     * Starts as -1L, so the binding counts as pending until the constructor's invalidateAll sets
     * it to 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityPosterMakeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size is 5: one slot for the root plus four id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityPosterMakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, which is why slot 4 comes before slot
        // 3.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (PosterView) bindings[2]
            , (RelativeLayout) bindings[4]
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears any tag on the root, then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes to the flag are synchronized, matching the locked reads in
                // hasPendingBindings and executeBindings.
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
            // Reports every variable id as accepted even though this binding stores no variables.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }

}
