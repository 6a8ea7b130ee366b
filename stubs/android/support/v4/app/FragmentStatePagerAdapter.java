// Stands in for the support library's android.support.v4.app.FragmentStatePagerAdapter.
package android.support.v4.app;

import android.support.v4.view.PagerAdapter;
import android.view.ViewGroup;

/** Pages are fragments of the given manager, asked of getItem each time a page is shown and destroyed when it goes. */
public abstract class FragmentStatePagerAdapter extends PagerAdapter {
    private final FragmentManager mFragmentManager;

    public FragmentStatePagerAdapter(FragmentManager fm) {
        mFragmentManager = fm;
    }

    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // No saved state is handed back, unlike the support adapter.
        Fragment fragment = getItem(position);
        mFragmentManager.add(fragment, container.getId(), container, true);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        mFragmentManager.remove((Fragment) object, true);
    }
}
