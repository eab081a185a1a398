/*
 * Declares no views and only forwards its three constructor arguments, leaving the observed-field
 * count to whichever subclass builds it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * An included part of MainContentBinding's second layout (a binding with no views of its own
 * named here).
 */
public abstract class OverlayIncludeBinding extends ViewDataBinding {
    protected OverlayIncludeBinding(Object bindingComponent, View root, int observableFields) {
        super(bindingComponent, root, observableFields);
    }
}
