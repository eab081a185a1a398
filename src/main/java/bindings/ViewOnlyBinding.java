/*
 * Gives view-only bindings one shared constructor that registers zero observable fields with
 * ViewDataBinding.
 */
package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A binding that only finds its layout's views: it has no variables and nothing to rebind. The
 * player's row bindings extend it.
 */
public abstract class ViewOnlyBinding extends ViewDataBinding {

    protected ViewOnlyBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
