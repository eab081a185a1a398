// Stand-in for the AppLovin SDK's activity lifecycle helper (shrunk name b_2): its created-activity
// callback (a_2), which the app's merged callbacks implement.
package com.applovin.impl.sdk.utils;

import android.app.Activity;

public class b_2 {

    public interface a_2 {
        void onActivityCreated(Activity activity);
    }
}
