/*
 * Holds every view of a text-editing screen. These are an image with a sticker overlay and a
 * text-sticker overlay, four tab texts, three relative layouts and a top bar, four recycler lists,
 * a size slider, a font edit text, a confirm text and an included title bar binding.
 * TextEditBinding finds each view and passes all nineteen to the constructor, which stores them in
 * final fields. The title bar is a nested binding, so it is both stored and registered as
 * contained.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTextEditBinding extends ViewDataBinding {

    // views
    @NonNull
    public final stark.common.basic.view.StkEditText etFont;
    /**
     * This is the binding of an included title bar layout, not a plain view. Its back image, title
     * and confirm text are reached through it.
     */
    @NonNull
    public final BaseTitleBarBinding TitleBar;
    @NonNull
    public final android.widget.ImageView ivImage;
    @NonNull
    public final android.widget.TextView ivTextConfirm;
    @NonNull
    public final android.widget.RelativeLayout rlBackground;
    @NonNull
    public final android.widget.RelativeLayout rlCenter;
    @NonNull
    public final android.widget.RelativeLayout rlText;
    @NonNull
    public final stark.common.basic.view.container.StkRelativeLayout rlTop;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvBackgroundColor;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvFilter;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvSticker;
    @NonNull
    public final stark.common.basic.view.container.StkRecycleView rvTextColor;
    @NonNull
    public final android.widget.SeekBar sbBackgroundSize;
    @NonNull
    public final com.valtaza.imgedit.view.StickerView stickerView;
    @NonNull
    public final android.widget.TextView tvBackground;
    @NonNull
    public final android.widget.TextView tvFilter;
    @NonNull
    public final android.widget.TextView tvFont;
    @NonNull
    public final android.widget.TextView tvSticker;
    @NonNull
    public final com.valtaza.imgedit.view.TextStickerView txtStickerView;


    /**
     * The parameters follow the field declaration order, with the title bar binding second, right
     * after the font edit text. Several parameters share a type (four recycler lists, four tab
     * texts, three relative layouts), so a wrong order in a subclass compiles silently.
     */
    public BaseTextEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , stark.common.basic.view.StkEditText etFont
        , BaseTitleBarBinding TitleBar
        , android.widget.ImageView ivImage
        , android.widget.TextView ivTextConfirm
        , android.widget.RelativeLayout rlBackground
        , android.widget.RelativeLayout rlCenter
        , android.widget.RelativeLayout rlText
        , stark.common.basic.view.container.StkRelativeLayout rlTop
        , stark.common.basic.view.container.StkRecycleView rvBackgroundColor
        , stark.common.basic.view.container.StkRecycleView rvFilter
        , stark.common.basic.view.container.StkRecycleView rvSticker
        , stark.common.basic.view.container.StkRecycleView rvTextColor
        , android.widget.SeekBar sbBackgroundSize
        , com.valtaza.imgedit.view.StickerView stickerView
        , android.widget.TextView tvBackground
        , android.widget.TextView tvFilter
        , android.widget.TextView tvFont
        , android.widget.TextView tvSticker
        , com.valtaza.imgedit.view.TextStickerView txtStickerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etFont = etFont;
        this.TitleBar = TitleBar;
        // Marks the title bar binding as contained in this one, so rebinding and lifecycle
        // handling can be driven from the outer binding. TextEditBinding depends on this when it
        // forwards invalidateAll, hasPendingBindings and executeBindings to TitleBar.
        setContainedBinding(this.TitleBar);
        this.ivImage = ivImage;
        this.ivTextConfirm = ivTextConfirm;
        this.rlBackground = rlBackground;
        this.rlCenter = rlCenter;
        this.rlText = rlText;
        this.rlTop = rlTop;
        this.rvBackgroundColor = rvBackgroundColor;
        this.rvFilter = rvFilter;
        this.rvSticker = rvSticker;
        this.rvTextColor = rvTextColor;
        this.sbBackgroundSize = sbBackgroundSize;
        this.stickerView = stickerView;
        this.tvBackground = tvBackground;
        this.tvFilter = tvFilter;
        this.tvFont = tvFont;
        this.tvSticker = tvSticker;
        this.txtStickerView = txtStickerView;
    }

}
