/*
 * Holds the one toolbar view, found by id under the included layout's root.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinerex.R;

/**
 * Binding of the toolbar that the settings screen includes (main_toolbar_others). It binds no
 * values.
 */
public final class MainToolbarOthersBinding extends ViewDataBinding {
    public final Toolbar toolbar;

    public MainToolbarOthersBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        toolbar = root.findViewById(R.id.toolbar);
        // Tags the root with this binding, so data binding's lookup of a binding from its root
        // view returns this one.
        setRootTag(root);
    }
}
