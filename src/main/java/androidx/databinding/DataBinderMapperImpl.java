package androidx.databinding;

import android.view.View;

/**
 * The app's layout → binding table (generated in a normal build): this module's and the poster
 * module's.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private final DataBinderMapper[] mappers = {
        new jmc.jmtt.cn.DataBinderMapperImpl(), new com.valtaza.poster.DataBinderMapperImpl()
    };

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        throw new IllegalArgumentException("No binding for layout " + view.getResources().getResourceName(layoutId));
    }
}
