// Stand-in for the TitleBar library (com.hjq.bar), not served by any registry here.
package com.hjq.bar;

import android.view.View;

/** Clicks on the title bar's left, title and right views. */
public interface OnTitleBarListener {
    void onLeftClick(View v);

    void onTitleClick(View v);

    void onRightClick(View v);
}
