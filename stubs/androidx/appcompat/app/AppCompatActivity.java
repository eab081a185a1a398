// Stand-in for AndroidX's AppCompatActivity (an AAR): a FragmentActivity that can use a Toolbar as
// its action bar, showing the options menu of the activity and its fragments in it.
package androidx.appcompat.app;

import android.view.Menu;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    private ActionBar actionBar;
    private Toolbar supportToolbar;

    public void setSupportActionBar(Toolbar toolbar) {
        supportToolbar = toolbar;
        actionBar = toolbar == null ? null : new ActionBar(toolbar);
        if (toolbar != null) {
            if (toolbar.getTitle() == null && getTitle() != null) {
                toolbar.setTitle(getTitle());
            }
            toolbar.setOnMenuItemClickListener(this::onOptionsItemSelected);
        }
        invalidateOptionsMenu();
    }

    public ActionBar getSupportActionBar() {
        return actionBar;
    }

    /** Builds the options menu again, into the Toolbar when one stands as the action bar. */
    @Override
    public void invalidateOptionsMenu() {
        if (supportToolbar == null) {
            super.invalidateOptionsMenu();
            return;
        }
        // The menu is rebuilt at once, inside this call; AndroidX's toolbar action bar posts the
        // rebuild to the next animation frame.
        Menu menu = supportToolbar.getMenu();
        menu.clear();
        if (onCreateOptionsMenu(menu)) {
            onPrepareOptionsMenu(menu);
        }
    }
}
