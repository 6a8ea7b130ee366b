// Stands in for the support library's android.support.v4.app.FragmentTransaction.
package android.support.v4.app;

import java.util.ArrayList;

/** Adds and replaces fragments when committed, which runs it at once; Back undoes it if it is on the back stack. */
public class FragmentTransaction {
    private final FragmentManager mManager;
    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    private final ArrayList<Integer> mContainerIds = new ArrayList<>();
    private final ArrayList<Boolean> mReplaces = new ArrayList<>();
    final ArrayList<Fragment> mRemoved = new ArrayList<>();
    private boolean mAddToBackStack;

    FragmentTransaction(FragmentManager manager) {
        mManager = manager;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        return op(containerViewId, fragment, false);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        return op(containerViewId, fragment, true);
    }

    private FragmentTransaction op(int containerViewId, Fragment fragment, boolean replace) {
        mFragments.add(fragment);
        mContainerIds.add(containerViewId);
        mReplaces.add(replace);
        return this;
    }

    /**
     * The name is ignored; nothing here pops back to a named entry.
     */
    public FragmentTransaction addToBackStack(String name) {
        mAddToBackStack = true;
        return this;
    }

    /**
     * Runs the operations at once, where the library only schedules them; a second commit is not
     * rejected here, while the library throws IllegalStateException.
     */
    public int commit() {
        for (int i = 0; i < mFragments.size(); i++) {
            int containerId = mContainerIds.get(i);
            if (mReplaces.get(i)) {
                for (Fragment f : new ArrayList<>(mManager.mAdded)) {
                    if (f.mContainerId == containerId) {
                        mManager.remove(f, !mAddToBackStack);
                        mRemoved.add(f);
                    }
                }
            }
            mManager.add(mFragments.get(i), containerId, mManager.findContainer(containerId), true);
        }
        if (!mAddToBackStack) return -1;
        mManager.mBackStack.add(this);
        return mManager.mBackStack.size() - 1;
    }

    void pop() {
        for (int i = mFragments.size() - 1; i >= 0; i--) mManager.remove(mFragments.get(i), true);
        for (Fragment f : mRemoved) mManager.add(f, f.mContainerId, mManager.findContainer(f.mContainerId), true);
    }
}
