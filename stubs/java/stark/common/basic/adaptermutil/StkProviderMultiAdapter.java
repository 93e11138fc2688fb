// Stand-in for the maker's SDK adapter (stark.common.basic), not served by any registry.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

/**
 * A BRVAH provider adapter whose data items all go to the provider of view type 1. Given a span
 * count, it lays the list out as a grid of that many columns when the RecyclerView has no layout
 * manager of its own.
 */
public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    /** View type of the provider that shows the data items. */
    public static final int TYPE_ITEM = 1;
    private final int mSpanCount;

    public StkProviderMultiAdapter() {
        this(0);
    }

    public StkProviderMultiAdapter(int spanCount) {
        super(null);
        mSpanCount = spanCount;
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return TYPE_ITEM;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        if (mSpanCount > 0 && recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), mSpanCount));
        }
        super.onAttachedToRecyclerView(recyclerView);
    }
}
