/*
 * Holds a plan card's four views, which a subclass finds and passes in. The constructor stores
 * each argument as given and observes no fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * The views of a plan card (plan_card): the card, and its name, price and description.
 */
public abstract class PlanCardBindingBase extends ViewDataBinding {
    public final CardView cardView;
    public final TextView planDescription;
    public final TextView planName;
    public final TextView planPrice;

    /**
     * The three TextView parameters come as description, name, price. A call that passes them in
     * another order still compiles but puts each text in the wrong view.
     */
    protected PlanCardBindingBase(Object bindingComponent, View root, CardView cardView,
                                  TextView planDescription, TextView planName, TextView planPrice) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.planDescription = planDescription;
        this.planName = planName;
        this.planPrice = planPrice;
    }
}
