// Stand-in for the Facebook SDK's ContextSwitchDialog (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.facebook.gamingservices;

import com.facebook.GraphResponse;

public class ContextSwitchDialog {
    public static void b(ContextSwitchDialog p0, GraphResponse p1) {
    }
}
