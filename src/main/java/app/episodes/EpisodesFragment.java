/*
 * Shows a season's episodes. onCreateView inflates the binding and wires the episodes LiveData to
 * DispatchingObserver kind 2. When a season id argument exists, it then requests that season and
 * posts the episode list into the LiveData. The request is held in disposables, which
 * onDestroyView clears before it releases the binding.
 */
package app.episodes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.prinerex.di.Injectable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.binding.EpisodesListBinding;
import app.payment.ui.DispatchingObserver;
import viewmodel.ItemRepository;

/**
 * The episodes of a season (the "season_id" argument), asked of the server (series/season) and
 * shown through DispatchingObserver 2; an empty season shows the empty text.
 */
public class EpisodesFragment extends Fragment implements Injectable {
    public static final String SEASON_ID = "season_id";
    @Inject
    public ItemRepository itemRepository;
    @Inject
    public config.AppConfig settingsManager;
    public EpisodesListBinding binding;
    public final EpisodesAdapter adapter = new EpisodesAdapter();
    /**
     * Holds the raw episode list that DispatchingObserver kind 2 receives; it stays unset when no
     * season id was given.
     */
    public final MutableLiveData<List> episodes = new MutableLiveData<>();
    public final ji.a_2 disposables = new ji.a_2();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = EpisodesListBinding.inflate(inflater, container, false);
        // Observing with the view's lifecycle owner detaches the observer when the view is
        // destroyed, even though the fragment itself may live on.
        episodes.observe(getViewLifecycleOwner(), new DispatchingObserver(this, 2));
        String seasonId = getArguments() == null ? null : getArguments().getString(SEASON_ID);
        if (seasonId != null) {
            // The API key is read from the current settings at request time. A null episode list
            // and a failed request both post an empty list, so an error shows the same as an empty
            // season.
            disposables.add(itemRepository.remote.getSeriesSeason(seasonId, settingsManager.getSettings().apiKey)
                    .subscribeOn(yi.a_2.IO).observeOn(hi.b_2.mainThread())
                    .subscribe(season -> episodes.setValue(season.getEpisodes() == null ? new ArrayList<>() : season.getEpisodes()),
                            error -> episodes.setValue(new ArrayList<>())));
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
        binding = null;
    }
}
