// Stand-in for an Appnext ad callback (com.appnext.core.callbacks.OnAdError).
package com.appnext.core.callbacks;

public interface OnAdError {

    void adError(String error);
}
