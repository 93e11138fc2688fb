// Stand-in for the maker's SDK (stark.common.basic), not served by any registry.
package stark.common.basic.utils;

import android.content.Context;

/** Screen size in pixels. */
public class DensityUtil {
    public static int getWith(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
