/*
 * Inflates the genre picker and gets GenresViewModel from the injected factory, scoped to this
 * fragment. It sets up a three-column grid with a CastListAdapter. The action button opens the
 * genre spinner by simulating a click on it. ViewStateObserver kind 1 receives the genres once
 * fetchGenres() runs, and the binding is dropped in onDestroyView.
 */
package app.payment.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.prinerex.di.Injectable;
import com.prinerex.ui.viewmodels.GenresViewModel;

import javax.inject.Inject;

import app.ui.handlers.CastListAdapter;
import bindings.GenrePickerBinding;

/**
 * The genre picker screen: the server's genres in a spinner (ViewStateObserver 1), opened by the
 * genres button; a pick shows the genre's titles page by page (SecondaryActionSelectedListener);
 * the close button leaves the screen. Without genres only the empty text shows.
 */
public class SecondaryActionHolder extends Fragment implements Injectable {
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public GenresViewModel viewModel;
    public GenrePickerBinding binding;
    public CastListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = GenrePickerBinding.inflate(inflater, container, false);
        // Scoped to this fragment, so the same view model is returned when the view is recreated.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(GenresViewModel.class);
        adapter = new CastListAdapter(requireActivity());
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        binding.recyclerView.setAdapter(adapter);
        binding.actionButton.setOnClickListener(v -> binding.genresSpinner.performClick());
        // The observer is registered before the fetch starts.
        viewModel.genres.observe(getViewLifecycleOwner(), new ViewStateObserver(this, 1));
        viewModel.fetchGenres();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
