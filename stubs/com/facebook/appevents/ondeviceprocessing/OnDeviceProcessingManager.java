// Stand-in for the Facebook SDK's OnDeviceProcessingManager (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.facebook.appevents.ondeviceprocessing;

import android.content.Context;

import com.facebook.appevents.AppEvent;

public class OnDeviceProcessingManager {
    public static void a(Context context, String applicationId, String event) {
    }

    public static void b(String applicationId, AppEvent event) {
    }
}
