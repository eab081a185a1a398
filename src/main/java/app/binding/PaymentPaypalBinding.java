/*
 * Finds the PayPal button and the progress bar by id, then tags the root with this binding so the
 * screen reads both through fields. Nothing is observed.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.paypal.checkout.paymentbutton.PaymentButton;
import com.prinerex.R;

/**
 * Binding of the PayPal payment screen (payment_paypal): the PayPal button that starts checkout and
 * the progress shown while the payment is recorded.
 */
public final class PaymentPaypalBinding extends ViewDataBinding {
    public final PaymentButton payPalButton;
    public final ProgressBar progressBar;

    public PaymentPaypalBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById returns null if the layout lacks this id, and the screen would then fail on
        // its first use of the field.
        payPalButton = root.findViewById(R.id.paypal_button);
        progressBar = root.findViewById(R.id.progress_bar);
        setRootTag(root);
    }
}
