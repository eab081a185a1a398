package app.payment.ui;

/** The networks tab (PaymentViewHolder), as its networks' observer names it. */
public class PaymentDetailsHolder extends PaymentViewHolder {
}
