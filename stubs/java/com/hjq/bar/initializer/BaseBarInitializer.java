// Stand-in for the TitleBar library (com.hjq.bar), not served by any registry here.
package com.hjq.bar.initializer;

/** Colours a TitleBar takes when it is built: bar background, texts, bottom line. */
public abstract class BaseBarInitializer {
    public abstract int getBackgroundColor();

    public abstract int getTextColor();

    public abstract int getLineColor();
}
