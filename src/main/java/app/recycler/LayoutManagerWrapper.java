/*
 * Passes size, child count, item count and child lookup straight through to the wrapped
 * RecyclerView.LayoutManager, which every method reads directly, so the public field must hold a
 * manager before any call.
 */
package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LayoutManagerWrapper {
    public RecyclerView.LayoutManager layoutManager;

    public LayoutManagerWrapper(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public int getWidth(){
        return layoutManager.getWidth();
    }

    public int getHeight(){
        return layoutManager.getHeight();
    }

    public int getChildCount() {
        return layoutManager.getChildCount();
    }

    public int getItemCount() {
        return layoutManager.getItemCount();
    }

    public View getChildAt(int pos) {
        return layoutManager.getChildAt(pos);
    }
}
