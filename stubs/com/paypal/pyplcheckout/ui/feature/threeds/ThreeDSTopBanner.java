// Stand-in for the PayPal checkout SDK's ThreeDSTopBanner (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.feature.threeds;

public class ThreeDSTopBanner {
}
