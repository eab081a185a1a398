/*
 * Finds a season's episode list and its empty text once by id, on top of ViewOnlyBinding, and tags
 * the root with this binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinerex.R;

import bindings.ViewOnlyBinding;

/**
 * Binding of a season's episode list (episodes_list): the list and the text shown when it is
 * empty.
 */
public final class EpisodesListBinding extends ViewOnlyBinding {
    public final ListView episodesList;
    public final TextView emptyView;

    public EpisodesListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        episodesList = root.findViewById(R.id.episodes_list_view);
        emptyView = root.findViewById(R.id.episodes_list_empty);
        setRootTag(root);
    }

    public static EpisodesListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating and any attaching are left to the data binding library, which is called with
        // the caller's parent and flag and a null binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.episodes_list, parent, attachToParent, null);
    }
}
