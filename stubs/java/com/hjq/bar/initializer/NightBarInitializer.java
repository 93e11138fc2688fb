// Stand-in for the TitleBar library (com.hjq.bar), not served by any registry here.
package com.hjq.bar.initializer;

import android.graphics.Color;

/** Night bar: black background, light texts. */
public class NightBarInitializer extends BaseBarInitializer {
    @Override
    public int getBackgroundColor() {
        return Color.BLACK;
    }

    @Override
    public int getTextColor() {
        return Color.parseColor("#EEEEEE");
    }

    @Override
    public int getLineColor() {
        return Color.parseColor("#333333");
    }
}
