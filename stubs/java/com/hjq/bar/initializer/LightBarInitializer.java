// Stand-in for the TitleBar library (com.hjq.bar), not served by any registry here.
package com.hjq.bar.initializer;

import android.graphics.Color;

/** Light bar: white background, dark texts. */
public class LightBarInitializer extends BaseBarInitializer {
    @Override
    public int getBackgroundColor() {
        return Color.WHITE;
    }

    @Override
    public int getTextColor() {
        return Color.parseColor("#222222");
    }

    @Override
    public int getLineColor() {
        return Color.parseColor("#E0E0E0");
    }
}
