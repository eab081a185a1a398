// Stand-in for the PayPal checkout SDK's ContingencyEventsModel (library internals): only the members that the app's merged callbacks name; nothing here drives it.
package com.paypal.pyplcheckout.common.events.model;

public class ContingencyEventsModel {
}
