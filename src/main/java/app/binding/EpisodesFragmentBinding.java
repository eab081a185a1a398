/*
 * Keeps the episodes fragment's root and its two child views, found once by id, and tags the root
 * with this binding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.prinerex.R;

/**
 * Binding of the episodes fragment (layout_episodes_fragment): the season spinner and the list.
 */
public final class EpisodesFragmentBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final SmartMaterialSpinner seasonSpinner;
    public final RecyclerView recyclerView;

    public EpisodesFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The cast requires the layout's root to be a LinearLayout; any other root throws
        // ClassCastException during construction.
        container = (LinearLayout) root;
        seasonSpinner = root.findViewById(R.id.episodes_fragment_seasons);
        recyclerView = root.findViewById(R.id.episodes_fragment_list);
        setRootTag(root);
    }
}
