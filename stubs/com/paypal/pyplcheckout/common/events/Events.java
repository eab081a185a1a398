// Stand-in for the PayPal checkout SDK's Events (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.common.events;

public class Events {
}
