// Stand-in for the TitleBar library (com.hjq.bar), not served by any registry here.
package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hjq.bar.initializer.BaseBarInitializer;
import com.hjq.bar.initializer.LightBarInitializer;

/**
 * A 48dp bar with a left ("Back"), a centred title and a right view over a bottom line, coloured by
 * the default initializer in force when the bar is built.
 */
public class TitleBar extends FrameLayout {
    private static BaseBarInitializer sDefaultInitializer = new LightBarInitializer();

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private final View mLineView;
    private OnTitleBarListener mListener;

    public static void setDefaultInitializer(BaseBarInitializer initializer) {
        sDefaultInitializer = initializer;
    }

    /**
     * Unlike the library, which reads the title, texts and style set in the layout's attributes,
     * this stub ignores attrs and takes its colours only from the default initializer in force
     * now, so a later setDefaultInitializer leaves bars already built as they are.
     */
    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        BaseBarInitializer init = sDefaultInitializer;
        setBackgroundColor(init.getBackgroundColor());
        int pad = dp(16);
        mLeftView = addText("Back", Gravity.START | Gravity.CENTER_VERTICAL, init.getTextColor(), pad);
        mTitleView = addText("", Gravity.CENTER, init.getTextColor(), 0);
        mRightView = addText("", Gravity.END | Gravity.CENTER_VERTICAL, init.getTextColor(), pad);
        mLineView = new View(context);
        mLineView.setBackgroundColor(init.getLineColor());
        addView(mLineView, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
        mLeftView.setOnClickListener(v -> { if (mListener != null) mListener.onLeftClick(v); });
        mTitleView.setOnClickListener(v -> { if (mListener != null) mListener.onTitleClick(v); });
        mRightView.setOnClickListener(v -> { if (mListener != null) mListener.onRightClick(v); });
    }

    private TextView addText(String text, int gravity, int color, int pad) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(pad, 0, pad, 0);
        addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48), gravity));
        return tv;
    }

    private int dp(int v) {
        return Math.round(v * getResources().getDisplayMetrics().density);
    }

    public TitleBar setTitle(int stringId) {
        mTitleView.setText(stringId);
        return this;
    }

    public TextView getRightView() {
        return mRightView;
    }

    public TitleBar setLineVisible(boolean visible) {
        mLineView.setVisibility(visible ? VISIBLE : INVISIBLE);
        return this;
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
        return this;
    }
}
