// Stand-in for the PayPal checkout SDK's AddressValidation (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.data.model.pojo;

public class AddressValidation {
}
