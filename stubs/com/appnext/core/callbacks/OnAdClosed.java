// Stand-in for an Appnext ad callback (com.appnext.core.callbacks.OnAdClosed).
package com.appnext.core.callbacks;

public interface OnAdClosed {

    void onAdClosed();
}
