// Stand-in for the maker's SDK (stark.common.basic): ad/statistics calls, a plain no-op here.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

/** Ad/statistics events: nothing is shown or sent. */
public class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void statEvent1(Activity activity, ViewGroup container) {
    }

    public void statEvent5(Activity activity, ViewGroup container) {
    }
}
