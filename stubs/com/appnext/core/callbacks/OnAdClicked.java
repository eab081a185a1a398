// Stand-in for an Appnext ad callback (com.appnext.core.callbacks.OnAdClicked).
package com.appnext.core.callbacks;

public interface OnAdClicked {

    void adClicked();
}
