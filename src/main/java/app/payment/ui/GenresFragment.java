/*
 * Builds the genres screen. It inflates the data-binding layout, gets GenresViewModel through the
 * injected factory and shows an ItemClickHandler adapter in a three-column grid. The five sort
 * labels go into genreNames in the order GenreTabSelectedListener reads by position, and the sort
 * spinner gets those labels and starts at position 0. Genre fetching starts here, and
 * GenresObserver case 0 receives the result. onDestroyView detaches the adapter and sets binding
 * to null, so nothing may read binding after that.
 */
package app.payment.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.prinerex.R;
import com.prinerex.di.Injectable;
import com.prinerex.ui.viewmodels.GenresViewModel;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

import app.binding.LayoutGenresBinding;
import config.AppConfig;
import app.core.SpacingItemDecoration;
import app.core.ImageLoader;
import app.ui.listeners2.ClickDispatcher;
import app.ui.listeners2.MixedActionClickListener;

public class GenresFragment extends Fragment implements Injectable {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Grid adapter that the sort and genre observers submit lists to; a new one is built in each
     * onCreateView.
     */
    public ItemClickHandler adapter;
    /** The same adapter, as the sort tabs' observers (callbacks DispatchingObserver 1-4) name it. */
    public ItemClickHandler presenter;
    /**
     * Set in onCreateView and cleared in onDestroyView; only valid between the two.
     */
    public LayoutGenresBinding binding;
    /**
     * Sort labels by spinner position: 0 all genres, 1 latest added, 2 by rating, 3 by year, 4 by
     * views.
     */
    public ArrayList genreNames;
    @Inject
    public AppConfig router;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public GenresViewModel viewModel;
    /** The state of the genre list requests (ObserverRouter 2). */
    public final androidx.lifecycle.MutableLiveData<app.network.Resource> liveData = new androidx.lifecycle.MutableLiveData<>();

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (LayoutGenresBinding) DataBindingUtil.inflate(layoutInflater, R.layout.layout_genres, viewGroup, false, null);
        // The provider is scoped to the fragment, not to its view, so recreating the view reuses
        // the same view model while the binding and adapter are rebuilt.
        this.viewModel = new ViewModelProvider(this, this.viewModelFactory).get(GenresViewModel.class);
        this.adapter = new ItemClickHandler(requireActivity(), this.router);
        this.presenter = this.adapter;
        this.genreNames = new ArrayList();
        this.genreNames.add(getString(R.string.all_genres));
        this.genreNames.add(getString(R.string.latest_added));
        this.genreNames.add(getString(R.string.by_rating));
        this.genreNames.add(getString(R.string.by_year));
        this.genreNames.add(getString(R.string.by_views));
        this.binding.sortButton.setOnClickListener(new ClickDispatcher(this, 1));
        // Visibility 8 is View.GONE, so the empty view starts hidden.
        this.binding.emptyView.setVisibility(8);
        this.binding.sortSpinner.setItem(this.genreNames);
        // Position 0 matches the all-genres label, the first entry of genreNames.
        this.binding.sortSpinner.setSelection(0);
        this.binding.sortSpinner.setOnItemSelectedListener(new GenreTabSelectedListener(this));
        this.binding.genreButton.setOnClickListener(new MixedActionClickListener(this, 3));
        this.viewModel.fetchGenres();
        this.viewModel.genres.observe(getViewLifecycleOwner(), new GenresObserver(this, 0));
        // In right-to-left locales both buttons switch to RTL layout direction (1). Each button
        // also gets its own background, and the genre button uses the RTL drawable.
        if (ImageLoader.isRtl(Locale.getDefault())) {
            this.binding.genreButton.setLayoutDirection(1);
            this.binding.genreButton.setBackgroundResource(R.drawable.bg_episodes_rtl);
            this.binding.sortButton.setLayoutDirection(1);
            this.binding.sortButton.setBackgroundResource(R.drawable.bg_episodes);
        }
        // Three columns per row.
        this.binding.recyclerView.setLayoutManager(new GridLayoutManager((Context) requireActivity(), 3));
        this.binding.recyclerView.addItemDecoration(new SpacingItemDecoration(3, ImageLoader.dpToPx(requireActivity(), 0)));
        this.binding.recyclerView.setAdapter(this.adapter);
        return this.binding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // The adapter is detached and the container emptied while binding can still be reached,
        // just before binding is set to null.
        this.binding.recyclerView.setAdapter(null);
        this.binding.container.removeAllViews();
        this.binding.genreSpinner.setSelection(-1);
        this.binding = null;
    }
}
