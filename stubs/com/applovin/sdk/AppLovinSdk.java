// Stand-in for the AppLovin SDK entry point (com.applovin.sdk.AppLovinSdk): only its initialization listener is named by the code.
package com.applovin.sdk;

public class AppLovinSdk {

    public interface SdkInitializationListener {

        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
