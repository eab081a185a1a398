package app.payment.ui;

/**
 * The genres tab (PaymentFragment) as the observer of its genre list names it: the genres fill the
 * spinner, and the filter button opens it (PhoneAuthClickListener 1, ObserverDispatcher3 3).
 */
public class PaymentMethodsHolder extends PaymentFragment {
}
