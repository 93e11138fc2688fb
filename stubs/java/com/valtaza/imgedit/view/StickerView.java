// Stand-in for the maker's image-edit library (com.valtaza.imgedit), not served by any registry.
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws bitmap stickers over whatever lies below it. Each added sticker is centred at a third of
 * the view's shorter side and can be dragged; the last touched one is framed by a helper box,
 * which can be switched off (e.g. before the view is captured).
 */
public class StickerView extends View {
    private final List<Bitmap> mBitmaps = new ArrayList<>();
    private final List<Matrix> mMatrices = new ArrayList<>();
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private boolean mShowHelpTool = true;
    private int mCurrent = -1;
    private float mLastX, mLastY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mFramePaint.setColor(Color.WHITE);
    }

    /** Adds another sticker in the middle of the view; earlier ones stay. */
    public void addBitImage(Bitmap bitmap) {
        int side = Math.max(1, Math.min(getWidth(), getHeight()) / 3);
        float scale = (float) side / Math.max(bitmap.getWidth(), bitmap.getHeight());
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f, (getHeight() - bitmap.getHeight() * scale) / 2f);
        mBitmaps.add(bitmap);
        mMatrices.add(matrix);
        mCurrent = mBitmaps.size() - 1;
        mShowHelpTool = true;
        invalidate();
    }

    /** Shows or hides the helper frame around the current sticker. */
    public void setShowHelpToolFlag(boolean show) {
        mShowHelpTool = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < mBitmaps.size(); i++) {
            canvas.drawBitmap(mBitmaps.get(i), mMatrices.get(i), null);
        }
        if (mShowHelpTool && mCurrent >= 0) {
            canvas.drawRect(bounds(mCurrent), mFramePaint);
        }
    }

    private RectF bounds(int i) {
        mRect.set(0, 0, mBitmaps.get(i).getWidth(), mBitmaps.get(i).getHeight());
        mMatrices.get(i).mapRect(mRect);
        return mRect;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mCurrent = -1;
            for (int i = mBitmaps.size() - 1; i >= 0 && mCurrent < 0; i--) {
                if (bounds(i).contains(event.getX(), event.getY())) {
                    mCurrent = i;
                }
            }
            invalidate();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && mCurrent >= 0) {
            mMatrices.get(mCurrent).postTranslate(event.getX() - mLastX, event.getY() - mLastY);
            invalidate();
        }
        mLastX = event.getX();
        mLastY = event.getY();
        return mCurrent >= 0;
    }
}
