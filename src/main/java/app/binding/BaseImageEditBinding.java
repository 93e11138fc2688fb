/*
 * Holds every view of the icon editor as a final field. A single constructor assigns them, taking
 * twenty-five views and one title bar binding after the three values ViewDataBinding needs.
 * titleBar is itself a binding, and the constructor registers it with setContainedBinding right
 * after storing it. The field order matches the parameter order, and a subclass must pass views in
 * exactly this order, because only position ties a parameter to a layout id.
 */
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
 * icon area (flIcon holds iconContainer, which holds the zoomable icon, the corner marker and the
 * stickers), the included title bar, the four panel tabs and their panels (zoom and radius bars,
 * stickers, backgrounds, corner markers). Fields are named as MadeIconActivity reads them;
 * ImageEditBinding passes the views by position, so some ids differ (iconContainer is rlMakeHead,
 * ivIcon ivMakeHeadImage, ivCornerMarker ivCornerMarkerImage, ivPicture ivCornerMarkerPicture,
 * ivPictureSelected ivPictureSelector, shrinkLayout llShrink, sbZoom sbSize, angleLayout svAngleMarker).
 */
public abstract class BaseImageEditBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flIcon;

    /**
     * A binding for the included title bar rather than a view; the constructor links it to this
     * binding through setContainedBinding.
     */
    @NonNull
    public final BaseTitleBarBinding titleBar;

    /**
     * The first of four plain ImageViews for the corner positions. The top-left and top-right ones
     * come after ivPicture, not next to these two.
     */
    @NonNull
    public final ImageView ivCornerMarkerBottomLeft;

    @NonNull
    public final ImageView ivCornerMarkerBottomRight;

    /**
     * The marker image shown over the icon, a CircleImageView, while ivPicture below is a
     * RoundImageView; the subclass casts must match these types.
     */
    @NonNull
    public final CircleImageView ivCornerMarker;

    @NonNull
    public final RoundImageView ivPicture;

    @NonNull
    public final ImageView ivCornerMarkerTopLeft;

    @NonNull
    public final ImageView ivCornerMarkerTopRight;

    /**
     * The zoomable icon, typed as ImageViewTouch, so the layout must use that class or the
     * subclass cast fails.
     */
    @NonNull
    public final ImageViewTouch ivIcon;

    @NonNull
    public final ImageView ivPictureSelected;

    @NonNull
    public final LinearLayout llAngleMarker;

    @NonNull
    public final StkLinearLayout shrinkLayout;

    @NonNull
    public final RelativeLayout rlCornerMarkerSelect;

    @NonNull
    public final FrameLayout iconContainer;

    @NonNull
    public final RelativeLayout rlPicture;

    /**
     * The background list is a StkRecycleView, like rvSticker, whereas rvCornerMarker is a plain
     * RecyclerView.
     */
    @NonNull
    public final StkRecycleView rvBackground;

    @NonNull
    public final RecyclerView rvCornerMarker;

    @NonNull
    public final StkRecycleView rvSticker;

    @NonNull
    public final SeekBar sbRadius;

    @NonNull
    public final SeekBar sbZoom;

    @NonNull
    public final StickerView stickerView;

    /**
     * The angle panel, held as a NestedScrollView.
     */
    @NonNull
    public final NestedScrollView angleLayout;

    /**
     * The four panel tab labels, in name order as in the constructor.
     */
    @NonNull
    public final TextView tvAngle;

    @NonNull
    public final TextView tvBackground;

    @NonNull
    public final TextView tvShrink;

    @NonNull
    public final TextView tvSticker;

    /**
     * Views are taken by position and stored in the same order. Reordering these parameters
     * without changing the subclass would bind the wrong view or fail a cast.
     */
    public BaseImageEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flIcon,
            BaseTitleBarBinding titleBar,
            ImageView ivCornerMarkerBottomLeft,
            ImageView ivCornerMarkerBottomRight,
            CircleImageView ivCornerMarker,
            RoundImageView ivPicture,
            ImageView ivCornerMarkerTopLeft,
            ImageView ivCornerMarkerTopRight,
            ImageViewTouch ivIcon,
            ImageView ivPictureSelected,
            LinearLayout llAngleMarker,
            StkLinearLayout shrinkLayout,
            RelativeLayout rlCornerMarkerSelect,
            FrameLayout iconContainer,
            RelativeLayout rlPicture,
            StkRecycleView rvBackground,
            RecyclerView rvCornerMarker,
            StkRecycleView rvSticker,
            SeekBar sbRadius,
            SeekBar sbZoom,
            StickerView stickerView,
            NestedScrollView angleLayout,
            TextView tvAngle,
            TextView tvBackground,
            TextView tvShrink,
            TextView tvSticker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flIcon = flIcon;
        this.titleBar = titleBar;
        // Must follow the assignment above, since it passes the field. It links the title bar
        // binding to this one, so the title bar's rebind requests are routed through this binding.
        setContainedBinding(this.titleBar);
        this.ivCornerMarkerBottomLeft = ivCornerMarkerBottomLeft;
        this.ivCornerMarkerBottomRight = ivCornerMarkerBottomRight;
        this.ivCornerMarker = ivCornerMarker;
        this.ivPicture = ivPicture;
        this.ivCornerMarkerTopLeft = ivCornerMarkerTopLeft;
        this.ivCornerMarkerTopRight = ivCornerMarkerTopRight;
        this.ivIcon = ivIcon;
        this.ivPictureSelected = ivPictureSelected;
        this.llAngleMarker = llAngleMarker;
        this.shrinkLayout = shrinkLayout;
        this.rlCornerMarkerSelect = rlCornerMarkerSelect;
        this.iconContainer = iconContainer;
        this.rlPicture = rlPicture;
        this.rvBackground = rvBackground;
        this.rvCornerMarker = rvCornerMarker;
        this.rvSticker = rvSticker;
        this.sbRadius = sbRadius;
        this.sbZoom = sbZoom;
        this.stickerView = stickerView;
        this.angleLayout = angleLayout;
        this.tvAngle = tvAngle;
        this.tvBackground = tvBackground;
        this.tvShrink = tvShrink;
        this.tvSticker = tvSticker;
    }
}
