// Stand-in for the PayPal checkout SDK's SDKInterceptor (library internals): the callback the app's merged listeners implement.
package com.paypal.pyplcheckout.data.api.interfaces;

public interface SDKInterceptor {
    void intercept(Progression progression, SDKInterceptFinishListener listener);
}
