// Stand-in for the maker's SDK adapter (stark.common.basic), not served by any registry.
package stark.common.basic.adaptermutil;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * A provider that shows an empty row for its view type (the constructor's int). Data items never
 * get this type (StkProviderMultiAdapter sends them to type 1); it only keeps the type known to the
 * adapter.
 */
public class StkEmptyProvider<T> extends BaseItemProvider<T> {
    private final int mItemViewType;

    public StkEmptyProvider(int itemViewType) {
        mItemViewType = itemViewType;
    }

    @Override
    public int getItemViewType() {
        return mItemViewType;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(new View(parent.getContext()));
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {
    }
}
