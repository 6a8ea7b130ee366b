// Stands in for the support library's android.support.v7.widget.RecyclerView.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A stack of one holder per item, created and bound through the adapter, in the layout manager's
 * orientation; no scrolling or recycling.
 */
public class RecyclerView extends LinearLayout {
    private Adapter mAdapter;
    private LayoutManager mLayout;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layout) {
        mLayout = layout;
        setOrientation(layout.mOrientation);
        bindItems();
    }

    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
        bindItems();
    }

    public void addItemDecoration(ItemDecoration decor) {
        // The base decoration does nothing here, where the library gives decorations onDraw and
        // getItemOffsets hooks.
        decor.decorate(this);
    }

    @SuppressWarnings("unchecked")
    private void bindItems() {
        removeAllViews();
        if (mAdapter == null || mLayout == null) return;
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            // Always view type 0 and a new holder per item; the library asks getItemViewType and
            // recycles holders.
            ViewHolder holder = mAdapter.onCreateViewHolder(this, 0);
            mAdapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
        int mOrientation = VERTICAL;
    }

    public abstract static class ItemDecoration {
        void decorate(RecyclerView parent) {
        }
    }
}
