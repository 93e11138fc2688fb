// Stand-in for the maker's SDK view (stark.common.basic), not served by any registry.
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;

/** An ImageView drawn as a circle: a RoundImageView whose radius is half its shorter side. */
public class CircleImageView extends RoundImageView {
    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mRadius = Math.min(w, h) / 2f;
    }
}
