// Stand-in for the Facebook SDK's CodelessManager (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.facebook.appevents.codeless;

import com.facebook.internal.FetchedAppSettings;

public class CodelessManager {
    public static void b(FetchedAppSettings p0, String p1) {
    }
}
