// Stands in for the support library's android.support.v4.app.FragmentManager.
package android.support.v4.app;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Keeps the fragments of an activity, or the children of a fragment. Transactions run at once;
 * the fragments follow the host's resume and pause. As the inflater's factory it turns a
 * {@code <fragment>} tag into a fragment added here, with the tag's id, whose view replaces the tag.
 */
public class FragmentManager implements LayoutInflater.Factory2 {
    // android:name, android:id, android:tag, in ascending order as obtainStyledAttributes needs.
    private static final int[] FRAGMENT_ATTRS = {android.R.attr.name, android.R.attr.id, android.R.attr.tag};

    final FragmentActivity mHost;
    final Fragment mParent;
    final ArrayList<Fragment> mAdded = new ArrayList<>();
    final ArrayList<FragmentTransaction> mBackStack = new ArrayList<>();
    boolean mResumed;

    FragmentManager(FragmentActivity host, Fragment parent) {
        mHost = host;
        mParent = parent;
        mResumed = parent != null && parent.mResumed;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    /**
     * Searches only added fragments; the library also searches active ones, such as those kept by
     * the back stack.
     */
    public Fragment findFragmentById(int id) {
        for (int i = mAdded.size() - 1; i >= 0; i--) {
            if (mAdded.get(i).mFragmentId == id) return mAdded.get(i);
        }
        return null;
    }

    /**
     * Like findFragmentById, this looks only at added fragments.
     */
    public Fragment findFragmentByTag(String tag) {
        for (int i = mAdded.size() - 1; i >= 0; i--) {
            if (tag != null && tag.equals(mAdded.get(i).mTag)) return mAdded.get(i);
        }
        return null;
    }

    public void popBackStack() {
        // Runs at once; the library's popBackStack only schedules the pop for later on the main
        // thread.
        popBackStackImmediate();
    }

    boolean popBackStackImmediate() {
        if (mBackStack.isEmpty()) return false;
        mBackStack.remove(mBackStack.size() - 1).pop();
        return true;
    }

    ViewGroup findContainer(int id) {
        View root = mParent != null ? mParent.mView : mHost.getWindow().getDecorView();
        View container = root == null ? null : root.findViewById(id);
        if (!(container instanceof ViewGroup)) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(id));
        }
        return (ViewGroup) container;
    }

    /** Attaches the fragment and creates its view, which goes into container when addView is set. */
    void add(Fragment f, int id, ViewGroup container, boolean addView) {
        f.mHost = mHost;
        f.mFragmentManager = this;
        f.mParentFragment = mParent;
        f.mFragmentId = id;
        f.mContainerId = container != null ? container.getId() : View.NO_ID;
        mAdded.add(f);
        f.mView = f.onCreateView(f.getLayoutInflater(), container, null);
        if (addView && f.mView != null) container.addView(f.mView);
        f.onActivityCreated(null);
        if (f.mHasMenu) mHost.invalidateOptionsMenu();
        if (mResumed) resume(f);
    }

    /** Takes the fragment's view away; a fragment kept for the back stack is not destroyed. */
    void remove(Fragment f, boolean destroy) {
        mAdded.remove(f);
        pause(f);
        if (f.mChildFragmentManager != null) f.mChildFragmentManager.dispatchDestroy();
        f.mChildFragmentManager = null;
        f.mLayoutInflater = null;
        if (f.mView != null && f.mView.getParent() instanceof ViewGroup) {
            ((ViewGroup) f.mView.getParent()).removeView(f.mView);
        }
        f.mView = null;
        if (f.mHasMenu) mHost.invalidateOptionsMenu();
        if (destroy) destroy(f);
    }

    private void destroy(Fragment f) {
        f.onDestroy();
        f.mHost = null;
        f.mFragmentManager = null;
        f.mParentFragment = null;
    }

    private void resume(Fragment f) {
        if (f.mResumed) return;
        f.mResumed = true;
        f.onResume();
        if (f.mChildFragmentManager != null) f.mChildFragmentManager.dispatchResume();
    }

    private void pause(Fragment f) {
        if (!f.mResumed) return;
        if (f.mChildFragmentManager != null) f.mChildFragmentManager.dispatchPause();
        f.mResumed = false;
        f.onPause();
    }

    void dispatchResume() {
        mResumed = true;
        for (Fragment f : new ArrayList<>(mAdded)) resume(f);
    }

    void dispatchPause() {
        mResumed = false;
        for (Fragment f : new ArrayList<>(mAdded)) pause(f);
    }

    void dispatchDestroy() {
        for (int i = mAdded.size() - 1; i >= 0; i--) remove(mAdded.get(i), true);
        for (FragmentTransaction t : mBackStack) {
            for (Fragment f : t.mRemoved) destroy(f);
        }
        mBackStack.clear();
    }

    boolean dispatchCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        boolean show = false;
        for (Fragment f : new ArrayList<>(mAdded)) {
            if (f.mHasMenu) {
                show = true;
                f.onCreateOptionsMenu(menu, inflater);
            }
            if (f.mChildFragmentManager != null) show |= f.mChildFragmentManager.dispatchCreateOptionsMenu(menu, inflater);
        }
        return show;
    }

    boolean dispatchOptionsItemSelected(MenuItem item) {
        for (Fragment f : new ArrayList<>(mAdded)) {
            if (f.mHasMenu && f.onOptionsItemSelected(item)) return true;
            if (f.mChildFragmentManager != null && f.mChildFragmentManager.dispatchOptionsItemSelected(item)) return true;
        }
        return false;
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        if (!"fragment".equals(name)) return null;
        TypedArray a = context.obtainStyledAttributes(attrs, FRAGMENT_ATTRS);
        String className = attrs.getAttributeValue(null, "class");
        if (className == null) className = a.getString(0);
        int id = a.getResourceId(1, View.NO_ID);
        String tag = a.getString(2);
        a.recycle();
        Fragment fragment;
        try {
            // A class that is not a Fragment gives ClassCastException here; the library returns
            // null for it, so the other factories get a chance.
            fragment = (Fragment) context.getClassLoader().loadClass(className).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new InflateException(attrs.getPositionDescription() + ": Error inflating fragment " + className, e);
        }
        fragment.mTag = tag;
        // The library throws when the tag has no id, no tag and no parent with an id; this accepts
        // such a tag.
        add(fragment, id, parent instanceof ViewGroup ? (ViewGroup) parent : null, false);
        if (fragment.mView == null) throw new IllegalStateException("Fragment " + className + " did not create a view.");
        if (id != View.NO_ID) fragment.mView.setId(id);
        return fragment.mView;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return onCreateView(null, name, context, attrs);
    }
}
