// Stand-in for the PayPal checkout SDK's TransactionDetails (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.domain.debug;

public class TransactionDetails {
}
