package app;

import jmc.jmtt.cn.R;

/**
 * Attribute arrays read by index, in place of R.styleable (res/values/attrs.xml).
 */
public final class Styleables {

    /** 0 borderPadding, 1 ratioHeight, 2 maskColor, 3 text, 4 textSize, 5 ratioWidth. */
    public static final int[] ClipImageView = {
        R.attr.borderPadding, R.attr.ratioHeight, R.attr.maskColor, R.attr.text, R.attr.textSize, R.attr.ratioWidth
    };
}
