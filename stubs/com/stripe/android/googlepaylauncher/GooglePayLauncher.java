// Stand-in for the Stripe Android SDK's GooglePayLauncher (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.stripe.android.googlepaylauncher;

public class GooglePayLauncher {
    public static class Result {
    }

    public static class ResultCallback {
    }

    public static void a(ResultCallback p0, Result p1) {
    }
}
