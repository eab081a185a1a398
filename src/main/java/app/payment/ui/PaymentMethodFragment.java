package app.payment.ui;

/** A genres tab (PaymentMethodsHolder), as its genre button's listener names it. */
public class PaymentMethodFragment extends PaymentMethodsHolder {
}
