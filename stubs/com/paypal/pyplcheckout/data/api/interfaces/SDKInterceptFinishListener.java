// Stand-in for the PayPal checkout SDK's SDKInterceptFinishListener (library internals): the callback the app's merged listeners implement.
package com.paypal.pyplcheckout.data.api.interfaces;

public interface SDKInterceptFinishListener {
    void onSDKInterceptComplete(Status status);
}
