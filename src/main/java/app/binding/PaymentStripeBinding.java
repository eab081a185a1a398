/*
 * Finds the card form, pay button and progress bar by id once, then tags the root so the binding
 * can be fetched from the view later.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinerex.R;
import com.stripe.android.view.CardInputWidget;

/**
 * Binding of the Stripe payment screen (payment_stripe): the card form, its pay button (named
 * payButton by the screen and submitButton by its click handler) and the progress shown while the
 * card is checked.
 */
public final class PaymentStripeBinding extends ViewDataBinding {
    public final CardInputWidget cardInputWidget;
    public final Button payButton;
    public final Button submitButton;
    public final ProgressBar progressBar;

    public PaymentStripeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        cardInputWidget = root.findViewById(R.id.card_input_widget);
        payButton = root.findViewById(R.id.pay_button);
        // submitButton is payButton itself, so disabling it while the card is checked also
        // disables what the screen calls payButton.
        submitButton = payButton;
        progressBar = root.findViewById(R.id.progress_bar);
        setRootTag(root);
    }
}
