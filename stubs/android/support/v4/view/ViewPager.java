// Stands in for the support library's android.support.v4.view.ViewPager.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;

/** Shows its adapter's current page, and only that one; no swiping. */
public class ViewPager extends FrameLayout {
    /**
     * Listeners only ever get onPageSelected; the library also reports scrolling and scroll state.
     */
    private final ArrayList<OnPageChangeListener> mListeners = new ArrayList<>();
    private PagerAdapter mAdapter;
    private int mCurItem;
    private Object mPage;
    private int mPagePosition;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        if (mAdapter != null) {
            destroyPage();
            mAdapter.mPager = null;
        }
        mAdapter = adapter;
        mCurItem = 0;
        if (adapter != null) {
            adapter.mPager = this;
            populate();
        }
    }

    /** Clamped to the pages there are; does nothing while there are none. */
    public void setCurrentItem(int item) {
        if (mAdapter == null || mAdapter.getCount() <= 0) return;
        item = Math.max(0, Math.min(item, mAdapter.getCount() - 1));
        boolean changed = item != mCurItem;
        mCurItem = item;
        populate();
        if (changed) {
            for (OnPageChangeListener listener : new ArrayList<>(mListeners)) listener.onPageSelected(item);
        }
    }

    public int getCurrentItem() {
        return mCurItem;
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        mListeners.add(listener);
    }

    void dataSetChanged() {
        if (mPage != null && mAdapter.getItemPosition(mPage) == PagerAdapter.POSITION_NONE) destroyPage();
        setCurrentItem(mCurItem);
    }

    /**
     * Only the current page is instantiated; the library also keeps its neighbours, one on each
     * side by default.
     */
    private void populate() {
        if (mPage != null && mPagePosition != mCurItem) destroyPage();
        if (mPage == null && mCurItem < mAdapter.getCount()) {
            mPage = mAdapter.instantiateItem(this, mCurItem);
            mPagePosition = mCurItem;
        }
    }

    private void destroyPage() {
        if (mPage == null) return;
        mAdapter.destroyItem(this, mPagePosition, mPage);
        mPage = null;
    }

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
