/*
 * Wraps a sheet row's pay button in a binding object.
 */
package payment;

import android.view.View;

/**
 * A payment sheet's row: its pay button, which another control hands its click to.
 */
public abstract class PaymentSheetHolder {
    public final Binding binding;

    protected PaymentSheetHolder(View button) {
        // Subclasses pass the button; the binding is made once here and, being final, never
        // replaced.
        this.binding = new Binding(button);
    }

    public static final class Binding {
        public final View button;

        Binding(View button) {
            this.button = button;
        }
    }
}
