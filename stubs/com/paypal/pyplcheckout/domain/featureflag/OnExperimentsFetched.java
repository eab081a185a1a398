// Stand-in for the PayPal checkout SDK's OnExperimentsFetched (library internals): the callback the app's merged listeners implement.
package com.paypal.pyplcheckout.domain.featureflag;

public interface OnExperimentsFetched {
    void invoke();
}
