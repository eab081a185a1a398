/*
 * Holds a CategoryAdapter made with the fragment and, at each view creation, a new
 * ListFragmentBinding built in code over the activity with an empty string; the binding's root
 * becomes the fragment's view.
 */
package library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import databinding.ListFragmentBinding;

/** The library's latest titles (filled by ObserverDispatcher 10 and ObserverRouter 5). */
public class CategoryFragment extends Fragment {
    public ListFragmentBinding binding;
    public final CategoryAdapter adapter = new CategoryAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new ListFragmentBinding(requireActivity(), "");
        return binding.getRoot();
    }
}
