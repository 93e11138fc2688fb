/*
 * Binds the image-editing screen: it maps twenty-eight slots from the inflated tree and passes the
 * views to BaseImageEditBinding. Slot 0 is the root, slot 1 an inner layout, slot 2 the included
 * title bar and slots 3 to 27 the named views. Unlike the item bindings, it observes one local
 * field, the title bar binding, and changes there set bit 0 through onFieldChange. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on the title bar, which
 * keeps the nested binding in step with this one.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jmc.jmtt.cn.R;

public class ImageEditBinding extends BaseImageEditBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized for all 28 slots. It records that the layout in slot 1 includes
        // item_top_part, whose binding goes into slot 2 and is later cast to BaseTitleBarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, 
            new String[] {"item_top_part"},
            new int[] {2},
            new int[] {R.layout.item_top_part});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flIcon, 3);
        sViewsWithIds.put(R.id.rlMakeHead, 4);
        sViewsWithIds.put(R.id.ivMakeHeadImage, 5);
        sViewsWithIds.put(R.id.ivCornerMarkerImage, 6);
        sViewsWithIds.put(R.id.stickerView, 7);
        sViewsWithIds.put(R.id.tvShrink, 8);
        sViewsWithIds.put(R.id.tvSticker, 9);
        sViewsWithIds.put(R.id.tvBackground, 10);
        sViewsWithIds.put(R.id.tvAngle, 11);
        sViewsWithIds.put(R.id.llShrink, 12);
        sViewsWithIds.put(R.id.sbSize, 13);
        sViewsWithIds.put(R.id.sbRadius, 14);
        sViewsWithIds.put(R.id.rvSticker, 15);
        sViewsWithIds.put(R.id.rvBackground, 16);
        sViewsWithIds.put(R.id.svAngleMarker, 17);
        sViewsWithIds.put(R.id.llAngleMarker, 18);
        sViewsWithIds.put(R.id.ivCornerMarkerTopLeft, 19);
        sViewsWithIds.put(R.id.ivCornerMarkerBottomLeft, 20);
        sViewsWithIds.put(R.id.ivCornerMarkerTopRight, 21);
        sViewsWithIds.put(R.id.ivCornerMarkerBottomRight, 22);
        sViewsWithIds.put(R.id.rlCornerMarkerSelect, 23);
        sViewsWithIds.put(R.id.rlPicture, 24);
        sViewsWithIds.put(R.id.ivCornerMarkerPicture, 25);
        sViewsWithIds.put(R.id.ivPictureSelector, 26);
        sViewsWithIds.put(R.id.rvCornerMarker, 27);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public ImageEditBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing sIncludes lets mapBindings put a binding for the included layout into slot 2
        // instead of a bare view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ImageEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and case 0 in onFieldChange treats that
        // field as the title bar binding.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (BaseTitleBarBinding) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (stark.common.basic.view.CircleImageView) bindings[6]
            , (stark.common.basic.view.RoundImageView) bindings[25]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (com.valtaza.imgedit.view.imagezoom.ImageViewTouch) bindings[5]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[18]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[24]
            , (stark.common.basic.view.container.StkRecycleView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (stark.common.basic.view.container.StkRecycleView) bindings[15]
            , (android.widget.SeekBar) bindings[14]
            , (android.widget.SeekBar) bindings[13]
            , (com.valtaza.imgedit.view.StickerView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 is the layout that holds the include, and its tag is cleared like the
        // root's.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 asks for a full rebind. The title bar is invalidated as well, because
                // invalidating only this binding would leave the nested bar's flags as they were.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the nested title bar counts as pending here, even when this binding's
        // own flags are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title bar follows the same lifecycle as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((BaseTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(BaseTitleBarBinding TitleBar, int fieldId) {
        // Only field id 0 marks the title bar dirty and returns true. Any other id returns false
        // and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the nested binding runs, so a change
            // that arrives during that call sets a fresh bit and is picked up on a later pass.
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings inside this same pass rather than on their own
        // schedule.
        executeBindingsOn(titleBar);
    }
    // dirty flag: bit 0 marks a title bar change, bit 1 a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
