// Stand-in for the Facebook SDK's ViewIndexingTrigger (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.facebook.appevents.codeless;

public class ViewIndexingTrigger {
    public interface OnShakeListener {
        void onShake();
    }
}
