package browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.handlers.CastListAdapter;

/**
 * A tab of the browse screen: a grid of titles a page at a time (listAdapter), which the tab's
 * observer fills (ObserverDispatcher 3 to 6); holder is the tab itself, as the observer reaches it.
 */
public class PagedTabFragment extends Fragment {
    public final PagedTabFragment holder = this;
    public CastListAdapter listAdapter;

    /**
     * Builds a bare three-column grid as the tab's whole view, with no layout file.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new adapter is made every time the view is made, so after the view is recreated an
        // earlier reference to listAdapter no longer feeds the grid.
        listAdapter = new CastListAdapter(requireActivity());
        RecyclerView list = new RecyclerView(requireActivity());
        list.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        list.setAdapter(listAdapter);
        return list;
    }
}
