// Stand-in for androidx.databinding (databinding-runtime, not served by any registry here).
package androidx.databinding;

import android.view.View;

/** Makes the binding class of a layout; the project's DataBinderMapperImpl holds the table. */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);
}
