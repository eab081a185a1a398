/*
 * Finds the payment screen's views once by id when built, then tags the root with this binding so
 * it can be fetched again from the view. No fields are observed, so each handler writes to the
 * views itself.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinerex.R;
import com.stripe.android.view.CardInputWidget;

/**
 * Binding of the payment screen (payment): the chosen plan, the card form with its pay button, and
 * the progress shown while the payment runs (named loader by the pay button's handler and
 * progressBar by the result's observer). paymentLayout holds the form.
 */
public final class PaymentBinding extends ViewDataBinding {
    public final LinearLayout paymentLayout;
    public final TextView planName;
    public final TextView planPrice;
    public final CardInputWidget cardInputWidget;
    public final Button payButton;
    public final ImageButton closeButton;
    public final ProgressBar progressBar;
    public final ProgressBar loader;

    public PaymentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // paymentLayout is found by id rather than taken as the root, so the root may be any view
        // that contains it.
        paymentLayout = root.findViewById(R.id.payment_layout);
        planName = root.findViewById(R.id.plan_name);
        planPrice = root.findViewById(R.id.plan_price);
        cardInputWidget = root.findViewById(R.id.card_input_widget);
        payButton = root.findViewById(R.id.pay_button);
        closeButton = root.findViewById(R.id.close_button);
        progressBar = root.findViewById(R.id.progress_bar);
        // One ProgressBar is held under two names. Showing it through loader and hiding it through
        // progressBar act on the same view, so the last call wins.
        loader = progressBar;
        setRootTag(root);
    }
}
