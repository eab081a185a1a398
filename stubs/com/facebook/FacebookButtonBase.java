// Stand-in for the Facebook SDK's FacebookButtonBase (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.facebook;

import android.view.View;

public class FacebookButtonBase {
    public static void a(FacebookButtonBase p0, View p1) {
    }
}
