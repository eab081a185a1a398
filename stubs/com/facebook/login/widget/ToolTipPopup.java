// Stand-in for the Facebook SDK's ToolTipPopup (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.facebook.login.widget;

import android.view.View;

public class ToolTipPopup {
    public static void c(ToolTipPopup p0, View p1) {
    }
}
