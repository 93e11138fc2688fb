// Stand-in for the maker's image-edit library (com.valtaza.imgedit), not served by any registry.
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws one line of text in its colour, centred at first and draggable, inside a help box that
 * can be switched off (e.g. before the view is captured). It takes a touch only when it starts on
 * the text's box.
 */
public class TextStickerView extends View {
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBoxPaint = new Paint();
    private final Rect mTextBounds = new Rect();
    private final RectF mBox = new RectF();
    private String mText = "";
    private boolean mShowHelpBox = true;
    private float mX = -1, mY, mLastX, mLastY;

    public TextStickerView(Context context) {
        this(context, null);
    }

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mTextPaint.setTextSize(28 * density);
        mTextPaint.setColor(Color.BLACK);
        mBoxPaint.setStyle(Paint.Style.STROKE);
        mBoxPaint.setStrokeWidth(density);
        mBoxPaint.setColor(Color.WHITE);
    }

    public void setText(String text) {
        mText = text == null ? "" : text;
        invalidate();
    }

    public void setTextColor(int color) {
        mTextPaint.setColor(color);
        invalidate();
    }

    public void setShowHelpBox(boolean show) {
        mShowHelpBox = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mText.isEmpty()) {
            return;
        }
        if (mX < 0) {
            mX = getWidth() / 2f;
            mY = getHeight() / 2f;
        }
        mTextPaint.getTextBounds(mText, 0, mText.length(), mTextBounds);
        float left = mX - mTextBounds.width() / 2f;
        float baseline = mY + mTextBounds.height() / 2f;
        canvas.drawText(mText, left - mTextBounds.left, baseline - mTextBounds.bottom, mTextPaint);
        float pad = mBoxPaint.getStrokeWidth() * 6;
        mBox.set(left - pad, mY - mTextBounds.height() / 2f - pad, left + mTextBounds.width() + pad, baseline + pad);
        if (mShowHelpBox) {
            canvas.drawRect(mBox, mBoxPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && (mText.isEmpty() || !mBox.contains(event.getX(), event.getY()))) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            mX += event.getX() - mLastX;
            mY += event.getY() - mLastY;
            invalidate();
        }
        mLastX = event.getX();
        mLastY = event.getY();
        return true;
    }
}
