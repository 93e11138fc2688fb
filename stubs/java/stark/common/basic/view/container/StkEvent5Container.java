// Stand-in for the maker's SDK view (stark.common.basic), not served by any registry.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/** The container an event (ad) view is put in; the stand-in EventStatProxy leaves it empty. */
public class StkEvent5Container extends FrameLayout {
    public StkEvent5Container(Context context) {
        super(context);
    }

    public StkEvent5Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
