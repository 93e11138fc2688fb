/*
 * Binds the text-editing screen: it maps twenty-one slots from the inflated tree and passes them,
 * the title bar among them, to BaseTextEditBinding in that class's parameter order. Slot 0 is the
 * root, slot 1 an inner layout, slot 2 the included title bar and slots 3 to 20 the named views.
 * Its one observed local field is the title bar binding, whose changes set bit 0 through
 * onFieldChange. Every step of the binding cycle, including setLifecycleOwner, is also forwarded
 * to TitleBar so the two stay in step.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jmc.jmtt.cn.R;

public class TextEditBinding extends BaseTextEditBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 covers slots 0 to 20. The layout in slot 1 includes item_top_part, and its binding
        // lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"item_top_part"},
            new int[] {2},
            new int[] {R.layout.item_top_part});
        // Each id maps to its slot. For example, R.id.etFont is 18, and bindings[18] is cast to
        // StkEditText as the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlCenter, 3);
        sViewsWithIds.put(R.id.ivImage, 4);
        sViewsWithIds.put(R.id.stickerView, 5);
        sViewsWithIds.put(R.id.txtStickerView, 6);
        sViewsWithIds.put(R.id.tvFilter, 7);
        sViewsWithIds.put(R.id.tvSticker, 8);
        sViewsWithIds.put(R.id.tvBackground, 9);
        sViewsWithIds.put(R.id.tvFont, 10);
        sViewsWithIds.put(R.id.rvFilter, 11);
        sViewsWithIds.put(R.id.rvSticker, 12);
        sViewsWithIds.put(R.id.rlBackground, 13);
        sViewsWithIds.put(R.id.sbBackgroundSize, 14);
        sViewsWithIds.put(R.id.rvBackgroundColor, 15);
        sViewsWithIds.put(R.id.rlText, 16);
        sViewsWithIds.put(R.id.rlTop, 17);
        sViewsWithIds.put(R.id.etFont, 18);
        sViewsWithIds.put(R.id.ivTextConfirm, 19);
        sViewsWithIds.put(R.id.rvTextColor, 20);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public TextEditBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private TextEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow BaseTextEditBinding's parameter order, not slot order: etFont (18)
        // first, then the title bar (2), ivImage (4), ivTextConfirm (19) and so on. The 1 is the
        // count of observed local fields.
        super(bindingComponent, root, 1
            , (stark.common.basic.view.StkEditText) bindings[18]
            , (BaseTitleBarBinding) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[16]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[17]
            , (stark.common.basic.view.container.StkRecycleView) bindings[15]
            , (stark.common.basic.view.container.StkRecycleView) bindings[11]
            , (stark.common.basic.view.container.StkRecycleView) bindings[12]
            , (stark.common.basic.view.container.StkRecycleView) bindings[20]
            , (android.widget.SeekBar) bindings[14]
            , (com.valtaza.imgedit.view.StickerView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.valtaza.imgedit.view.TextStickerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating only this binding would leave the nested title bar's flags as they were, so
        // it is invalidated too before the rebind request.
        TitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding reports pending work while the nested title bar has some, even when its own
        // flags are clear.
        if (TitleBar.hasPendingBindings()) {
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
        TitleBar.setLifecycleOwner(lifecycleOwner);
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
        // Field id 0 sets bit 0 under the lock and returns true. Other ids return false without
        // touching the flags.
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
        // The flags are zeroed before TitleBar executes, so a change made during that call sets a
        // new bit and is seen on the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Executes the nested binding now, as part of this pass.
        executeBindingsOn(TitleBar);
    }
    // dirty flag: bit 0 marks a title bar change, bit 1 a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
