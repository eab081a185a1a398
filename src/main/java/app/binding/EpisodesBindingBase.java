/*
 * An abstract base that passes the binding component and root to ViewDataBinding with zero
 * observable fields; subclasses add any view fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The generated base of EpisodesBinding (episodes_spinner_list): a season spinner over the episode
 * list; it keeps no views of its own.
 */
public abstract class EpisodesBindingBase extends ViewDataBinding {
    protected EpisodesBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
