// Stand-in for the PayPal checkout SDK's ShippingMethods (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.data.model.pojo;

public class ShippingMethods {
}
