// Stand-in for the PayPal checkout SDK's CardUiModel (library internals): only the card kinds the app's merged callbacks cast to.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public class CardUiModel {
    public static class AddCardUiModel extends CardUiModel {
        public static class Native extends AddCardUiModel {
        }

        public static class Web extends AddCardUiModel {
        }
    }

    public static class OfferCardUiModel extends CardUiModel {
    }

    public static class PaymentSourceUiModel extends CardUiModel {
    }
}
