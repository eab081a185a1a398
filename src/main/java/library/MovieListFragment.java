/*
 * The same shape as CategoryFragment, for MovieListAdapter: the adapter lives as long as the
 * fragment, while binding is replaced each time the view is created and is null before
 * onCreateView.
 */
package library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import databinding.ListFragmentBinding;

/** The library's featured titles (filled by ObserverDispatcher 9). */
public class MovieListFragment extends Fragment {
    public ListFragmentBinding binding;
    public final MovieListAdapter adapter = new MovieListAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new ListFragmentBinding(requireActivity(), "");
        return binding.getRoot();
    }
}
