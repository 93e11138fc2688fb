/*
 * Lets the user place an image inside a fixed crop rectangle by dragging, pinching and
 * double-tapping. onLayout places that rectangle, clipBorder, centred vertically with a height set
 * by the ratio attributes, and onDraw dims everything outside it. Every gesture changes the one
 * imageMatrix, then fixTranslation pulls the image back so no gap opens inside the rectangle on an
 * axis where the image is at least as large, and setImageMatrix applies the result. The three
 * overridden image setters call fitImageToClip, which scales the image to cover the rectangle and
 * derives the zoom bounds from that scale.
 */
package flc.ast.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.Styleables;

public class ClipImageView extends AppCompatImageView implements ScaleGestureDetector.OnScaleGestureListener, View.OnTouchListener {
    private static final float DEF_MAX_SCALE = 4.0f;

    /**
     * This is the lower bound for pinch zoom and the target of a double-tap zoom-out.
     * fitImageToClip resets it to the scale at which the image just covers the clip rectangle.
     */
    public float minScale = 1.0f;

    public float maxScale = DEF_MAX_SCALE;

    public float doubleTapScale = 2.0f;

    public final float[] matrixValues = new float[9];

    /**
     * This is true while a ZoomAnimation runs, and double taps are ignored until the animation's
     * last frame clears it.
     */
    public boolean zooming;

    public ScaleGestureDetector scaleDetector = null;
    public final GestureDetector gestureDetector;

    public final Matrix imageMatrix = new Matrix();

    /**
     * The crop rectangle in view pixels, recomputed on every layout pass; it stays all zero until
     * the first onLayout.
     */
    public final Rect clipBorder = new Rect();
    /**
     * The ratio of clip height to clip width, read from the styled attributes with a default of 1
     * each. ratioWidth must not be 0, because onLayout divides by it.
     */
    public final int ratioHeight;
    public final int ratioWidth;
    public final int borderPadding;
    public final String text;

    public final Paint maskPaint;

    public int maxOutputWidth = 0;
    public final int maskColor;

    public ClipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ImageView.ScaleType.MATRIX);

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (zooming) {
                    return true;
                }

                float x = e.getX();
                float y = e.getY();

                // Below doubleTapScale a double tap zooms in to it, and at or above it the tap
                // zooms back out to minScale, both centred on the tap point.
                if (getScale() < doubleTapScale) {
                    postDelayed(new ZoomAnimation(doubleTapScale, x, y), 16);
                } else {
                    postDelayed(new ZoomAnimation(minScale, x, y), 16);
                }

                zooming = true;

                return true;
            }
        });

        scaleDetector = new ScaleGestureDetector(context, this);
        setOnTouchListener(this);

        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setColor(Color.WHITE);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.ClipImageView);
        ratioHeight = typedArray.getInteger(1, 1);
        ratioWidth = typedArray.getInteger(5, 1);
        borderPadding = typedArray.getDimensionPixelSize(0, 0);
        maskColor = typedArray.getColor(2, 0xB2000000);
        text = typedArray.getString(3);
        int textSize = typedArray.getDimensionPixelSize(4, 24);
        maskPaint.setTextSize(textSize);

        typedArray.recycle();

        maskPaint.setDither(true);
    }

    /**
     * Maps the drawable's intrinsic bounds through imageMatrix to find where the image sits in
     * view coordinates; with no drawable it returns an empty rect at the origin.
     */
    private RectF getMatrixRectF() {
        Matrix matrix = imageMatrix;
        RectF rectF = new RectF();
        Drawable d = getDrawable();
        if (null != d) {
            rectF.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            matrix.mapRect(rectF);
        }
        return rectF;
    }

    /**
     * Finds one shift per axis. Example: with the clip's left edge at 40 and the image's left edge
     * at 55, deltaX = -15, which moves the image left until its edge meets the border. Only the
     * matrix changes here, so callers must then call setImageMatrix.
     */
    public final void fixTranslation() {
        RectF rectF = getMatrixRectF();
        float deltaX = 0, deltaY = 0;

        if (rectF.width() >= clipBorder.width()) {
            if (rectF.left > clipBorder.left) {
                deltaX = -rectF.left + clipBorder.left;
            }

            if (rectF.right < clipBorder.right) {
                deltaX = clipBorder.right - rectF.right;
            }
        }

        if (rectF.height() >= clipBorder.height()) {
            if (rectF.top > clipBorder.top) {
                deltaY = -rectF.top + clipBorder.top;
            }

            if (rectF.bottom < clipBorder.bottom) {
                deltaY = clipBorder.bottom - rectF.bottom;
            }
        }

        imageMatrix.postTranslate(deltaX, deltaY);
    }

    public final void fitImageToClip() {
        // The work is posted rather than run at once, so the clip rectangle and the view size are
        // read when the runnable runs, not when the image is set.
        post(new Runnable() {

            @Override
            public void run() {
                Drawable drawable = getDrawable();
                if (drawable == null)
                    return;
                int dWidth = drawable.getIntrinsicWidth();
                int dHeight = drawable.getIntrinsicHeight();

                int width = clipBorder.width();
                int height = clipBorder.height();
                int viewWidth = getWidth();
                int viewHeight = getHeight();
                float scale;

                // Scale so that the image covers the whole clip border
                if (dWidth * height > width * dHeight) {
                    scale = height / (float) dHeight;
                } else {
                    scale = width / (float) dWidth;
                }

                float dx = (viewWidth - dWidth * scale) * 0.5f;
                float dy = (viewHeight - dHeight * scale) * 0.5f;

                imageMatrix.setScale(scale, scale);
                imageMatrix.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));
                setImageMatrix(imageMatrix);


                minScale = scale;
                doubleTapScale = minScale * 2;
                maxScale = minScale * DEF_MAX_SCALE;
            }
        });
    }

    public Rect getClipBorder() {
        return clipBorder;
    }

    public float[] getClipMatrixValues() {
        float[] values = new float[9];
        imageMatrix.getValues(values);
        return values;
    }

    public final float getScale() {
        imageMatrix.getValues(matrixValues);
        // Only the X scale is read, and it stands for the whole zoom because every transform in
        // this view scales both axes by the same factor.
        return matrixValues[Matrix.MSCALE_X];
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        maskPaint.setColor(maskColor);
        maskPaint.setStyle(Paint.Style.FILL);
        // The four bands cover the area outside the rectangle without overlapping: full-width
        // bands above and below, and side bands only between top and bottom, so no spot is dimmed
        // twice.
        canvas.drawRect(0, 0, width, clipBorder.top, maskPaint);
        canvas.drawRect(0, clipBorder.bottom, width, height, maskPaint);
        canvas.drawRect(0, clipBorder.top, clipBorder.left, clipBorder.bottom, maskPaint);
        canvas.drawRect(clipBorder.right, clipBorder.top, width, clipBorder.bottom, maskPaint);

        maskPaint.setColor(Color.WHITE);
        maskPaint.setStrokeWidth(1.0f);
        maskPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(clipBorder.left, clipBorder.top, clipBorder.right, clipBorder.bottom, maskPaint);


        if (text != null) {
            float stringWidth = maskPaint.measureText(text);
            float x = (width - stringWidth) / 2;
            Paint.FontMetrics fontMetrics = maskPaint.getFontMetrics();
            // The baseline sits half a text height above clipBorder.bottom + clipBorder.top / 2.
            // Example: top 200, bottom 800 and a 30 px text height give y = 800 + 100 - 15 = 885.
            float y = clipBorder.bottom + clipBorder.top / 2 - (fontMetrics.descent - fontMetrics.ascent) / 2;
            maskPaint.setStyle(Paint.Style.FILL);
            canvas.drawText(text, x, y, maskPaint);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = getWidth();
        int height = getHeight();
        clipBorder.left = borderPadding;
        clipBorder.right = width - borderPadding;
        // Multiplying before dividing keeps the integer result close to the true ratio. Example:
        // width 1080 and padding 40 give a rectangle 1000 wide; with ratioWidth 3 and ratioHeight
        // 4, clipHeight = 4000 / 3 = 1333, so in a view 1920 tall top = 293 and bottom = 1626.
        int clipHeight = clipBorder.width() * ratioHeight / ratioWidth;
        clipBorder.top = (height - clipHeight) / 2;
        clipBorder.bottom = clipBorder.top + clipHeight;
    }

    public class ZoomAnimation implements Runnable {

        public final float targetScale;
        public final float focusX;
        public final float focusY;

        public final float scaleStep;

        public ZoomAnimation(float targetScale, float focusX, float focusY) {
            this.targetScale = targetScale;
            this.focusX = focusX;
            this.focusY = focusY;
            // The direction is fixed when the animation is made: up by 7 percent a frame when
            // below the target, and down by 7 percent otherwise, even when the scale already
            // equals the target.
            if (getScale() < targetScale) {
                scaleStep = 1.07f;
            } else {
                scaleStep = 0.93f;
            }
        }

        @Override
        public void run() {
            imageMatrix.postScale(scaleStep, scaleStep, focusX, focusY);
            fixTranslation();

            setImageMatrix(imageMatrix);
            float nowScale = getScale();
            // Example: zooming from 1.2 toward 2.4, ten steps give about 2.36 and the eleventh
            // gives about 2.53, which passes the target, so the else branch scales by 2.4 / 2.53,
            // about 0.95, to land exactly on it.
            if ((scaleStep > 1.0f && nowScale < targetScale)
                || (scaleStep < 1.0f && targetScale < nowScale)) {
                postDelayed(this, 16);
            } else {
                final float scale = targetScale / nowScale;
                imageMatrix.postScale(scale, scale, focusX, focusY);
                fixTranslation();
                setImageMatrix(imageMatrix);

                zooming = false;
            }

        }
    }

    public boolean dragging;
    public float lastFocusX;
    public float lastFocusY;
    public int lastPointerCount;

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scale = getScale();
        float scaleFactor = detector.getScaleFactor();

        if (getDrawable() == null) {
            return true;
        }

        // Scaling runs only when it moves toward the allowed range, and the factor is clamped so
        // the result lands on a bound instead of passing it. Example: scale 4.5, maxScale 4.8 and
        // factor 1.2 would give 5.4, so the factor becomes 4.8 / 4.5, about 1.067.
        if ((scale < maxScale && scaleFactor > 1.0f)
            || (scale > minScale && scaleFactor < 1.0f)) {
            if (scaleFactor * scale < minScale) {
                scaleFactor = minScale / scale;
            }

            if (scaleFactor * scale > maxScale) {
                scaleFactor = maxScale / scale;
            }

            imageMatrix.postScale(scaleFactor, scaleFactor,
                                  detector.getFocusX(), detector.getFocusY());
            fixTranslation();
            setImageMatrix(imageMatrix);
        }

        // Returning true even when nothing changed tells the detector the event is handled, so the
        // next factor is measured from this event and does not build up across events.
        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        scaleDetector.onTouchEvent(event);

        // The focus point is the average position of all pointers
        float x = 0, y = 0;
        final int pointerCount = event.getPointerCount();
        for (int i = 0; i < pointerCount; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        x = x / pointerCount;
        y = y / pointerCount;

        // When a finger is added or lifted, the average point jumps. Resetting the focus and the
        // drag flag keeps that jump from being read as a drag.
        if (pointerCount != lastPointerCount) {
            dragging = false;
            lastFocusX = x;
            lastFocusY = y;
        }

        lastPointerCount = pointerCount;

        switch (event.getAction()) {

            case MotionEvent.ACTION_MOVE:
                float dx = x - lastFocusX;
                float dy = y - lastFocusY;

                if (!dragging) {
                    dragging = Math.sqrt((dx * dx) + (dy * dy)) >= ViewConfiguration.get(getContext()).getScaledTouchSlop();
                }

                if (dragging && getDrawable() != null) {
                    RectF rectF = getMatrixRectF();
                    if (rectF.width() <= clipBorder.width()) {
                        dx = 0;
                    }

                    if (rectF.height() <= clipBorder.height()) {
                        dy = 0;
                    }

                    imageMatrix.postTranslate(dx, dy);
                    fixTranslation();
                    setImageMatrix(imageMatrix);
                }

                // Until the drag starts, the focus stays where the finger went down, so the slop
                // is measured from there and slow moves add up.
                if (dragging) {
                    lastFocusX = x;
                    lastFocusY = y;
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resetting to 0 makes the next touch's pointer count differ from the stored one,
                // so the next touch starts with a fresh focus and no drag.
                lastPointerCount = 0;
                break;
        }

        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        fitImageToClip();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        fitImageToClip();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImageToClip();
    }


    public void setMaxOutputWidth(int maxOutputWidth) {
        this.maxOutputWidth = maxOutputWidth;
    }
}
