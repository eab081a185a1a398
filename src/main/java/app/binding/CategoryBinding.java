/*
 * Finds the list screen's list, empty text, recycler view and loading spinner once by id. inflate
 * builds the view itself and, when asked, attaches it before wrapping it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.R;

/**
 * Binding of fragment_list_items: a list (listView, also itemsList; or recyclerView for a list of
 * cards), the loading spinner and the text shown in the list's place while it is empty.
 */
public final class CategoryBinding extends ViewDataBinding {
    public final ListView listView;
    /**
     * The same ListView reference as listView; either name can be used.
     */
    public final ListView itemsList;
    public final TextView emptyView;
    public final RecyclerView recyclerView;
    public final ProgressBar loadingView;

    public CategoryBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        listView = root.findViewById(R.id.list_items);
        itemsList = listView;
        emptyView = root.findViewById(R.id.list_empty);
        recyclerView = root.findViewById(R.id.list_recycler);
        loadingView = root.findViewById(R.id.list_loading);
    }

    public static CategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the inflater returns the layout's own root, not
        // the parent, and attaching is done by hand below. When attachToParent is true, parent
        // must be non-null.
        View root = inflater.inflate(R.layout.fragment_list_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CategoryBinding(null, root);
    }
}
