// Stand-in for AndroidX's ActionBarDrawerToggle (an AAR; the shrunk build names it c_2): ties a
// DrawerLayout to a Toolbar's navigation button.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle {
    /**
     * Empty here: unlike AndroidX, the toolbar's navigation button is not made to open and close
     * the drawer.
     */
    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
    }
}
