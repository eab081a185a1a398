// Stand-in for AndroidX's ActionBar (an AAR): the bar of an AppCompatActivity, here the Toolbar
// set with setSupportActionBar.
package androidx.appcompat.app;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

public class ActionBar {
    private final Toolbar toolbar;

    ActionBar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    /**
     * A shrunk no-argument call whose meaning its one caller does not show; read here as show(),
     * which leaves the bar as the caller set it up.
     */
    public void r() {
        toolbar.setVisibility(View.VISIBLE);
    }
}
