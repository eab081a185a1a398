/*
 * Sets up a three-column grid on the shared category layout and leaves it in its loading look. The
 * grid's adapter is created once with the fragment and filled from elsewhere.
 */
package streamlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.prinerex.di.Injectable;

import javax.inject.Inject;

import app.binding.CategoryBinding;
import config.AppConfig;

/**
 * A grid of live channels (callbacks TypedObserver 1 fills it and hides the loading spinner).
 */
public class StreamListFragment extends Fragment implements Injectable {
    @Inject
    public AppConfig appConfig;
    public CategoryBinding binding;
    /**
     * Kept across view recreation, so a new view attaches the same adapter and its items.
     */
    public final StreamListAdapter adapter = new StreamListAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CategoryBinding.inflate(inflater, container, false);
        // The layout holds both a list and a grid; only the grid is used here.
        binding.listView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.recyclerView.setAdapter(adapter);
        binding.loadingView.setVisibility(View.VISIBLE);
        return binding.getRoot();
    }
}
