// Stand-in for the PayPal checkout SDK's CountryPickerState (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.ui.feature.address.viewmodel;

public class CountryPickerState {
}
