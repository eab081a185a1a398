/*
 * Drawer toggle that passes the activity, drawer layout and toolbar straight to the base class and
 * adds no behaviour of its own.
 */
package app.ui.callbacks;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

public final class DrawerToggle extends androidx.appcompat.app.ActionBarDrawerToggle {
    public DrawerToggle(FragmentActivity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        super(activity, drawerLayout, toolbar);
    }
}
