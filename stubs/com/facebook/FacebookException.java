// Stand-in for the Facebook SDK's FacebookException (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.facebook;

public class FacebookException {
    public static void a(String p0, boolean p1) {
    }
}
