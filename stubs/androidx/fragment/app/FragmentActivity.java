// Stand-in for AndroidX's FragmentActivity (an AAR): an activity that hosts fragments through its
// FragmentManager, and hands them their activity results and options menu.
package androidx.fragment.app;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.ComponentActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds fragments through one FragmentManager, routes a result to the fragment whose request code
 * was stored, and passes menu calls to fragments that have an options menu.
 */
public class FragmentActivity extends ComponentActivity {
    private final FragmentManager fragments = new FragmentManager(this);
    private final Map<Integer, Fragment> resultFragments = new HashMap<>();

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        if (requestCode != -1) {
            resultFragments.put(requestCode, fragment);
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Fragment fragment = resultFragments.remove(requestCode);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        boolean show = super.onPrepareOptionsMenu(menu);
        for (Fragment fragment : fragments.fragments()) {
            if (fragment.hasOptionsMenu()) {
                fragment.onPrepareOptionsMenu(menu);
            }
        }
        return show;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (super.onOptionsItemSelected(item)) {
            return true;
        }
        for (Fragment fragment : fragments.fragments()) {
            if (fragment.hasOptionsMenu() && fragment.onOptionsItemSelected(item)) {
                return true;
            }
        }
        return false;
    }
}
