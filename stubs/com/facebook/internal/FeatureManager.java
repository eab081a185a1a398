// Stand-in for the Facebook SDK's FeatureManager (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.facebook.internal;

public class FeatureManager {
    public interface Callback {
        void onCompleted(boolean enabled);
    }
}
