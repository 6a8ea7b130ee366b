// Stands in for the support library's android.support.v4.widget.SwipeRefreshLayout.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A plain container that keeps the refreshing state; it draws no spinner and has no pull gesture. */
public class SwipeRefreshLayout extends FrameLayout {
    private boolean mRefreshing;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored; nothing here ever calls onRefresh.
     */
    public void setOnRefreshListener(OnRefreshListener listener) {
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    public void setColorSchemeResources(int... colorResIds) {
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
