package app.payment.ui;

/** The genres tab (PaymentMethodsHolder) as its filter button's listener names it. */
public class PaymentOptionFragment extends PaymentMethodsHolder {
}
