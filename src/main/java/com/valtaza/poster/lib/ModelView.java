package com.valtaza.poster.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws a Model scaled to its own size (it measures itself to the background's aspect): the
 * background, the layers below the mask clipped to their polygons, the mask, the layers above it, and
 * an outline round the selected layer, an editing aid left out of a capture (ImageUtils.view2Bitmap
 * draws with the drawing cache enabled). A tap selects the top layer under it; a tap elsewhere lets the
 * selection go.
 */
public class ModelView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint mOutlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Model mModel;
    private Layer mSelected;
    private OnLayerSelectListener mListener;
    private boolean mFirstDraw = true;
    private float mScale = 1f;

    public ModelView(Context context) {
        super(context);
        mOutlinePaint.setStyle(Paint.Style.STROKE);
        mOutlinePaint.setColor(Color.parseColor("#FF4081"));
    }

    /** True makes the next draw fit the model to the view again, as for a new model. */
    public void setFirstDraw(boolean firstDraw) {
        mFirstDraw = firstDraw;
    }

    /** Shows a model; a layer selected in the previous one is let go. */
    public void setModel(Model model) {
        select(null);
        mModel = model;
        requestLayout();
        invalidate();
    }

    public void setOnLayerSelectListener(OnLayerSelectListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mModel == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        Bitmap bg = mModel.getBackground();
        float fit = Math.min((float) MeasureSpec.getSize(widthMeasureSpec) / bg.getWidth(),
                (float) MeasureSpec.getSize(heightMeasureSpec) / bg.getHeight());
        setMeasuredDimension(Math.round(bg.getWidth() * fit), Math.round(bg.getHeight() * fit));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mModel == null || getWidth() == 0) {
            return;
        }
        Bitmap bg = mModel.getBackground();
        if (mFirstDraw) {
            mScale = (float) getWidth() / bg.getWidth();
            mFirstDraw = false;
        }
        canvas.save();
        canvas.scale(mScale, mScale);
        canvas.drawBitmap(bg, 0, 0, mPaint);
        drawLayers(canvas, false);
        if (mModel.getMask() != null) {
            canvas.drawBitmap(mModel.getMask(), null, new Rect(0, 0, bg.getWidth(), bg.getHeight()), mPaint);
        }
        drawLayers(canvas, true);
        if (mSelected != null && !isDrawingCacheEnabled()) {
            mOutlinePaint.setStrokeWidth(3 / mScale);
            canvas.drawPath(mSelected.getPath(), mOutlinePaint);
        }
        canvas.restore();
    }

    private void drawLayers(Canvas canvas, boolean aboveMask) {
        for (Layer layer : mModel.getLayers()) {
            if (layer.isAboveMask() == aboveMask) {
                layer.draw(canvas, mPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mModel == null) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            select(layerAt(event.getX() / mScale, event.getY() / mScale));
            performClick();
        }
        return true;
    }

    /** The layer drawn on top at this point: above-mask layers first, later layers before earlier. */
    private Layer layerAt(float x, float y) {
        for (int pass = 0; pass < 2; pass++) {
            for (int i = mModel.getLayers().size() - 1; i >= 0; i--) {
                Layer layer = mModel.getLayers().get(i);
                if (layer.isAboveMask() == (pass == 0) && layer.contains(x, y)) {
                    return layer;
                }
            }
        }
        return null;
    }

    private void select(Layer layer) {
        if (layer == mSelected) {
            return;
        }
        Layer old = mSelected;
        mSelected = layer;
        if (old != null && mListener != null) {
            mListener.dismiss(old);
        }
        if (layer != null && mListener != null) {
            mListener.onSelected(layer);
        }
        invalidate();
    }
}
