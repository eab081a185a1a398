// Stand-in for the Appodeal initialization callback (com.appodeal.ads.initializing.ApdInitializationCallback); the list holds the initialization errors.
package com.appodeal.ads.initializing;

import java.util.List;

public interface ApdInitializationCallback {

    void onInitializationFinished(List errors);
}
