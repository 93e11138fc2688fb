/*
 * Binds a sticker list item: it finds three views by id, two background texts and a rounded image,
 * passes them to BaseStickerItemBinding and keeps the root relative layout. Nothing is read from
 * variables or observable fields, so the binding cycle only sets, checks and clears a single dirty
 * flag.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jmc.jmtt.cn.R;

public class StickerItemBinding extends BaseStickerItemBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvStickerItemBg1, 1);
        sViewsWithIds.put(R.id.tvStickerItemBg2, 2);
        sViewsWithIds.put(R.id.ivStickerItemImg, 3);
    }
    // views
    @NonNull
    public final stark.common.basic.view.container.StkRelativeLayout mboundView0;

    public StickerItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: the root at 0 and three ids at 1 to 3. For example,
        // R.id.ivStickerItemImg is slot 3 and becomes the first view argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private StickerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which is why onFieldChange returns false for
        // every call.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.RoundImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (stark.common.basic.view.container.StkRelativeLayout) bindings[0];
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
            // Clearing the flag is all that execution does here, and no view property is set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
