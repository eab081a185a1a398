// Stand-in for the PayPal checkout SDK's UserState (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.domain.userprofile.model;

public class UserState {
}
