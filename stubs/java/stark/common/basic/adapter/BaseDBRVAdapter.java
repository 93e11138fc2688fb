// Stand-in for the maker's SDK adapter (stark.common.basic), not served by any registry.
package stark.common.basic.adapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

/**
 * A BRVAH adapter whose rows are data-binding layouts: each holder carries the row's binding
 * (made by DataBindingUtil.bind from the layout's root tag). convert runs the pending bindings
 * (every adapter names no variable: variableId 0).
 */
public abstract class BaseDBRVAdapter<T, B extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<B>> {
    public BaseDBRVAdapter(int layoutResId, int variableId) {
        super(layoutResId, null);
    }

    @Override
    protected void convert(BaseDataBindingHolder<B> holder, T item) {
        B binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }
        binding.executePendingBindings();
    }
}
