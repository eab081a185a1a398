// Stand-in for the Facebook SDK's NativeAppLoginMethodHandler (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.facebook.login;

import android.os.Bundle;

public class NativeAppLoginMethodHandler {
    public static void b(NativeAppLoginMethodHandler handler, LoginClient.Request request, Bundle values) {
    }
}
