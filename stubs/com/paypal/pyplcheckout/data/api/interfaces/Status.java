// Stand-in for the PayPal checkout SDK's intercept status (library internals): passed to intercept callbacks.
package com.paypal.pyplcheckout.data.api.interfaces;

public class Status {
}
