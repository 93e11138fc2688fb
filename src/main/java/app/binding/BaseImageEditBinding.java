package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.imgedit.view.StickerView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.CircleImageView;
import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of the icon editor (activity_made_icon), in ImageEditBinding's constructor order: the
 * icon area (flIcon holds rlMakeHead, which holds the zoomable icon, the corner marker and the
 * stickers), the included title bar, the four panel tabs and their panels (zoom and radius bars,
 * stickers, backgrounds, corner markers).
 */
public abstract class BaseImageEditBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flIcon;

    @NonNull
    public final BaseTitleBarBinding titleBar;

    @NonNull
    public final ImageView ivCornerMarkerBottomLeft;

    @NonNull
    public final ImageView ivCornerMarkerBottomRight;

    @NonNull
    public final CircleImageView ivCornerMarkerImage;

    @NonNull
    public final RoundImageView ivCornerMarkerPicture;

    @NonNull
    public final ImageView ivCornerMarkerTopLeft;

    @NonNull
    public final ImageView ivCornerMarkerTopRight;

    @NonNull
    public final ImageViewTouch ivMakeHeadImage;

    @NonNull
    public final ImageView ivPictureSelector;

    @NonNull
    public final LinearLayout llAngleMarker;

    @NonNull
    public final StkLinearLayout llShrink;

    @NonNull
    public final RelativeLayout rlCornerMarkerSelect;

    @NonNull
    public final FrameLayout rlMakeHead;

    @NonNull
    public final RelativeLayout rlPicture;

    @NonNull
    public final StkRecycleView rvBackground;

    @NonNull
    public final RecyclerView rvCornerMarker;

    @NonNull
    public final StkRecycleView rvSticker;

    @NonNull
    public final SeekBar sbRadius;

    @NonNull
    public final SeekBar sbSize;

    @NonNull
    public final StickerView stickerView;

    @NonNull
    public final NestedScrollView svAngleMarker;

    @NonNull
    public final TextView tvAngle;

    @NonNull
    public final TextView tvBackground;

    @NonNull
    public final TextView tvShrink;

    @NonNull
    public final TextView tvSticker;

    public BaseImageEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flIcon,
            BaseTitleBarBinding titleBar,
            ImageView ivCornerMarkerBottomLeft,
            ImageView ivCornerMarkerBottomRight,
            CircleImageView ivCornerMarkerImage,
            RoundImageView ivCornerMarkerPicture,
            ImageView ivCornerMarkerTopLeft,
            ImageView ivCornerMarkerTopRight,
            ImageViewTouch ivMakeHeadImage,
            ImageView ivPictureSelector,
            LinearLayout llAngleMarker,
            StkLinearLayout llShrink,
            RelativeLayout rlCornerMarkerSelect,
            FrameLayout rlMakeHead,
            RelativeLayout rlPicture,
            StkRecycleView rvBackground,
            RecyclerView rvCornerMarker,
            StkRecycleView rvSticker,
            SeekBar sbRadius,
            SeekBar sbSize,
            StickerView stickerView,
            NestedScrollView svAngleMarker,
            TextView tvAngle,
            TextView tvBackground,
            TextView tvShrink,
            TextView tvSticker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flIcon = flIcon;
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
        this.ivCornerMarkerBottomLeft = ivCornerMarkerBottomLeft;
        this.ivCornerMarkerBottomRight = ivCornerMarkerBottomRight;
        this.ivCornerMarkerImage = ivCornerMarkerImage;
        this.ivCornerMarkerPicture = ivCornerMarkerPicture;
        this.ivCornerMarkerTopLeft = ivCornerMarkerTopLeft;
        this.ivCornerMarkerTopRight = ivCornerMarkerTopRight;
        this.ivMakeHeadImage = ivMakeHeadImage;
        this.ivPictureSelector = ivPictureSelector;
        this.llAngleMarker = llAngleMarker;
        this.llShrink = llShrink;
        this.rlCornerMarkerSelect = rlCornerMarkerSelect;
        this.rlMakeHead = rlMakeHead;
        this.rlPicture = rlPicture;
        this.rvBackground = rvBackground;
        this.rvCornerMarker = rvCornerMarker;
        this.rvSticker = rvSticker;
        this.sbRadius = sbRadius;
        this.sbSize = sbSize;
        this.stickerView = stickerView;
        this.svAngleMarker = svAngleMarker;
        this.tvAngle = tvAngle;
        this.tvBackground = tvBackground;
        this.tvShrink = tvShrink;
        this.tvSticker = tvSticker;
    }
}
