/*
 * Shows the list of networks in a fragment that reuses the genres layout, with the genre, sort and
 * empty views hidden at first. onCreateView subscribes to getNetworksList on the IO scheduler and
 * posts the result into networks on the main thread. ViewStateObserver, with kind 2, reacts to
 * each posted value. A failed request makes the empty view visible. onDestroyView clears the
 * subscriptions and drops the binding.
 */
package app.payment.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.prinerex.R;
import com.prinerex.di.Injectable;

import javax.inject.Inject;

import app.binding.LayoutGenresBinding;
import app.media.model.Classification;
import app.ui.callbacks2.MovieGridAdapter;
import viewmodel.ItemRepository;

/**
 * The networks screen: the networks the server lists (networks/lists), in a grid
 * (ViewStateObserver 2, GenreAdapter); a network's titles show on movieGridAdapter. Without
 * networks only the empty text shows.
 */
public class AdUtils extends Fragment implements Injectable {
    public static final int DEFAULT_INDEX = 0;
    @Inject
    public ItemRepository itemRepository;
    @Inject
    public config.AppConfig settingsManager;
    public LayoutGenresBinding binding;
    public final GenreAdapter networksAdapter = new GenreAdapter();
    public final MovieGridAdapter movieGridAdapter = new MovieGridAdapter();
    public final MutableLiveData<Classification> networks = new MutableLiveData<>();
    public final ji.a_2 disposables = new ji.a_2();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_genres, container, false, null);
        // This screen offers no genre or sort choice. emptyView starts hidden, and the error
        // handler below can reveal it.
        binding.genreButton.setVisibility(View.GONE);
        binding.sortButton.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.GONE);
        // Tied to the view's lifecycle owner, so no value reaches the observer once the view is
        // destroyed.
        networks.observe(getViewLifecycleOwner(), new ViewStateObserver(this, 2));
        disposables.add(itemRepository.remote.getNetworksList(settingsManager.getSettings().apiKey)
                .subscribeOn(yi.a_2.IO).observeOn(hi.b_2.mainThread())
                .subscribe(networks::setValue, error -> binding.emptyView.setVisibility(View.VISIBLE)));
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing first disposes any pending request, so its error handler cannot use the binding
        // that is set to null on the next line.
        disposables.clear();
        binding = null;
    }
}
