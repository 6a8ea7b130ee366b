// Stands in for the support library's android.support.v4.app.Fragment.
package android.support.v4.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

/**
 * A fragment hosted by a {@link FragmentActivity} through a {@link FragmentManager}; the manager
 * sets the fields below and runs its lifecycle.
 */
public class Fragment {
    FragmentActivity mHost;
    FragmentManager mFragmentManager;
    FragmentManager mChildFragmentManager;
    Fragment mParentFragment;
    int mFragmentId;
    int mContainerId;
    String mTag;
    View mView;
    LayoutInflater mLayoutInflater;
    boolean mHasMenu;
    boolean mResumed;
    private Bundle mArguments;

    public Fragment() {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void setHasOptionsMenu(boolean hasMenu) {
        if (mHasMenu != hasMenu) {
            mHasMenu = hasMenu;
            if (isAdded()) mHost.invalidateOptionsMenu();
        }
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    public View getView() {
        return mView;
    }

    public Context getContext() {
        return mHost;
    }

    public final FragmentActivity getActivity() {
        return mHost;
    }

    public final FragmentManager getFragmentManager() {
        return mFragmentManager;
    }

    public final FragmentManager getChildFragmentManager() {
        if (mChildFragmentManager == null) mChildFragmentManager = new FragmentManager(mHost, this);
        return mChildFragmentManager;
    }

    public final Fragment getParentFragment() {
        return mParentFragment;
    }

    public final Bundle getArguments() {
        return mArguments;
    }

    public void setArguments(Bundle args) {
        mArguments = args;
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final Resources getResources() {
        // Once detached, mHost is null and this throws NullPointerException, where the library
        // throws IllegalStateException.
        return mHost.getResources();
    }

    /** The host's inflater, with {@code <fragment>} tags going to this fragment's child manager. */
    public final LayoutInflater getLayoutInflater() {
        if (mLayoutInflater == null) {
            mLayoutInflater = mHost.getLayoutInflater().cloneInContext(mHost);
            mLayoutInflater.setFactory2(getChildFragmentManager());
        }
        return mLayoutInflater;
    }

    public void startActivity(Intent intent) {
        // Detached, this and startActivityForResult fail with NullPointerException; the library
        // throws IllegalStateException.
        mHost.startActivity(intent);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        mHost.startActivityFromFragment(this, intent, requestCode);
    }

    public final boolean isAdded() {
        return mFragmentManager != null && mFragmentManager.mAdded.contains(this);
    }
}
