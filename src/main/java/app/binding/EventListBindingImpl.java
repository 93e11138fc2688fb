/*
 * Binds the activity_detail layout for EventListBinding. mapBindings fills a five-slot array with
 * the LinearLayout root and four id-marked views: an image, a title text, an event container and a
 * RecyclerView. The private constructor passes those four to the parent, then marks the binding
 * dirty. The dirty flag is the only state, set by invalidateAll and cleared by executeBindings
 * under this object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jmc.jmtt.cn.R;

/**
 * Binding of activity_detail: the root in slot 0. It has no variables, so executeBindings only
 * clears the dirty flag.
 */
public class EventListBindingImpl extends EventListBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.eventContainer, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public EventListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers the root plus the four registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private EventListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the image, container, list and title in that order, so slots 1, 3, 4
        // and 2 are read. The title, though registered second, is passed last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (stark.common.basic.view.container.StkEvent1Container) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
