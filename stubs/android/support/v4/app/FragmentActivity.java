// Stands in for the support library's android.support.v4.app.FragmentActivity.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import java.util.HashMap;

/**
 * Hosts support fragments: {@code <fragment>} tags in its layout, resume and pause, Back (pops the
 * back stack, else finishes), the options menu, and the results of activities its fragments start
 * (the fragment's index rides in the upper 16 bits of the request code).
 */
public class FragmentActivity extends Activity {
    /**
     * Nothing here saves fragments or restores them when the activity is recreated, unlike the
     * library, which restores them in onCreate.
     */
    private final FragmentManager mFragments = new FragmentManager(this, null);
    private final HashMap<Integer, Fragment> mResultFragments = new HashMap<>();
    private int mLastResultIndex;

    public FragmentManager getSupportFragmentManager() {
        return mFragments;
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        View view = mFragments.onCreateView(parent, name, context, attrs);
        return view != null ? view : super.onCreateView(parent, name, context, attrs);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        mFragments.dispatchResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mFragments.dispatchPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mFragments.dispatchDestroy();
    }

    @Override
    public void onBackPressed() {
        if (!mFragments.popBackStackImmediate()) super.onBackPressed();
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        boolean show = super.onCreatePanelMenu(featureId, menu);
        if (featureId == Window.FEATURE_OPTIONS_PANEL) show |= mFragments.dispatchCreateOptionsMenu(menu, getMenuInflater());
        return show;
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        return super.onMenuItemSelected(featureId, item)
                || featureId == Window.FEATURE_OPTIONS_PANEL && mFragments.dispatchOptionsItemSelected(item);
    }

    void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        if ((requestCode & 0xffff0000) != 0) throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        mResultFragments.put(++mLastResultIndex, fragment);
        startActivityForResult(intent, (mLastResultIndex << 16) | requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // An upper part that names no pending fragment goes to super with the full code here; the
        // library logs a warning and drops such a result.
        Fragment fragment = mResultFragments.remove(requestCode >>> 16);
        if (fragment == null) super.onActivityResult(requestCode, resultCode, data);
        else if (fragment.mHost != null) fragment.onActivityResult(requestCode & 0xffff, resultCode, data);
    }
}
