// Stand-in for the maker's image-edit library (com.valtaza.imgedit), not served by any registry.
package com.valtaza.imgedit.view.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that places its image by a base matrix (from the display type) followed by a
 * user matrix (zoom and pan, reset when the image changes).
 */
public class ImageViewTouchBase extends AppCompatImageView {
    /** How the image is fitted to the view before any zoom. */
    public enum DisplayType {
        /** Drawn at its own size, top-left. */
        NONE,
        /** Scaled to fit the view and centred. */
        FIT_TO_SCREEN
    }

    protected final Matrix mBaseMatrix = new Matrix();
    protected final Matrix mUserMatrix = new Matrix();
    private final Matrix mDisplayMatrix = new Matrix();
    private DisplayType mDisplayType = DisplayType.NONE;

    public ImageViewTouchBase(Context context) {
        this(context, null);
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setDisplayType(DisplayType type) {
        mDisplayType = type;
        updateMatrix();
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        mUserMatrix.reset();
        updateMatrix();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateMatrix();
    }

    /** Zooms the image by factor about the point (px, py) of the view. */
    protected void postScale(float factor, float px, float py) {
        mUserMatrix.postScale(factor, factor, px, py);
        updateMatrix();
    }

    protected void postTranslate(float dx, float dy) {
        mUserMatrix.postTranslate(dx, dy);
        updateMatrix();
    }

    private void updateMatrix() {
        Drawable d = getDrawable();
        mBaseMatrix.reset();
        float w = getWidth(), h = getHeight();
        if (d != null && w > 0 && h > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0
                && mDisplayType != DisplayType.NONE) {
            RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            mBaseMatrix.setRectToRect(src, new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
        }
        mDisplayMatrix.set(mBaseMatrix);
        mDisplayMatrix.postConcat(mUserMatrix);
        setImageMatrix(mDisplayMatrix);
    }
}
