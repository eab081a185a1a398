// Stand-in for the Facebook SDK's ProgressOutputStream (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.facebook;

public class ProgressOutputStream {
    public static void a(GraphRequestBatch.Callback callback, ProgressOutputStream stream) {
    }
}
