/*
 * Shows a season spinner and an episode list for the MediaItem passed under the "serieDetail"
 * argument. Each spinner selection builds a new EpisodeAdapter for that season, pushes the season
 * number into the view model's selectedSeason and sets the adapter on the RecyclerView. The
 * LiveData derived from selectedSeason is observed only from the first selection of each view.
 * onDestroyView clears the adapter, the binding and that flag, so a recreated view attaches a
 * fresh observer.
 */
package app.ui.dialogs;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prinerex.R;
import com.prinerex.di.Injectable;
import com.prinerex.ui.viewmodels.AnimeViewModel;

import java.util.Iterator;

import app.binding.EpisodesFragmentBinding;
import app.media.model.Company;
import config.AppConfig;
import content.MediaItem;
import detail.DetailFlowMapper;
import seasons.SeasonGroup;
import viewmodel.ItemRepository;

public class EpisodesFragment extends Fragment implements Injectable {
    public EpisodesFragmentBinding binding;
    public String episodeKey;
    public EpisodeAdapter episodesAdapter;
    public AnimeViewModel animeViewModel;
    public ItemRepository itemRepository;
    public SharedPreferences sharedPreferences;
    public managers.AuthManager adConfigHolder;
    public AppConfig appConfig;
    public managers.TokenManager adManager;
    public androidx.lifecycle.ViewModelProvider.Factory viewModelFactory;
    /**
     * Set on the first selection so the season observer is attached once per view, and reset in
     * onDestroyView.
     */
    private boolean seasonObserved;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.layout_episodes_fragment, viewGroup, false, null);
        this.animeViewModel = new androidx.lifecycle.ViewModelProvider(this, this.viewModelFactory).get(AnimeViewModel.class);
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        this.binding.recyclerView.setItemViewCacheSize(4);
        // The argument must be present, since the next line dereferences the result.
        final MediaItem mediaItem = requireArguments().getParcelable("serieDetail");
        // Walks every company and leaves episodeKey holding the last company's name; with no
        // companies it keeps its previous value.
        Iterator<Company> it = mediaItem.getCompanies().iterator();
        while (it.hasNext()) {
            this.episodeKey = it.next().getName();
        }
        if (mediaItem.getSeasons() != null) {
            if (!mediaItem.getSeasons().isEmpty()) {
                // Seasons named "Specials" are removed from the item's own list through the
                // iterator before the spinner receives it; a season with a null name would throw
                // here.
                Iterator<SeasonGroup> it2 = mediaItem.getSeasons().iterator();
                while (it2.hasNext()) {
                    if (it2.next().getName().equals("Specials")) {
                        it2.remove();
                    }
                }
                this.binding.seasonSpinner.setItem(mediaItem.getSeasons());
                this.binding.seasonSpinner.setSelection(0);
                this.binding.seasonSpinner.setOnItemSelectedListener(new ListFilterView.SelectionListener(this) {
                    public final EpisodesFragment this$0 = EpisodesFragment.this;

                    @Override // android.widget.AdapterView.OnItemSelectedListener
                    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                        SeasonGroup seasonGroup = (SeasonGroup) adapterView.getItemAtPosition(position);
                        final String seasonNumber = String.valueOf(seasonGroup.getSeasonNumber());
                        final String seasonName = seasonGroup.getName();
                        final String seasonId = seasonGroup.getSeasonId();
                        EpisodesFragment episodesFragment = EpisodesFragment.this;
                        // Every selection replaces the adapter, passing the season id, number and
                        // name plus the fragment's injected managers and the item's fields.
                        episodesFragment.episodesAdapter = new EpisodeAdapter(mediaItem.getId(), seasonId, seasonNumber, seasonName, episodesFragment.sharedPreferences, episodesFragment.adConfigHolder, episodesFragment.appConfig, episodesFragment.itemRepository, mediaItem.getName(), mediaItem.getPremium(), episodesFragment.adManager, episodesFragment.requireActivity(), mediaItem.getPosterPath(), mediaItem, episodesFragment.episodeKey, mediaItem.getImdbExternalId());
                        // The season number as a string drives the mapped LiveData observed below;
                        // it is set once the new adapter is in place, which the one observer feeds.
                        episodesFragment.animeViewModel.selectedSeason.setValue(seasonNumber);
                        AnimeViewModel animeViewModel = episodesFragment.animeViewModel;
                        if (!episodesFragment.seasonObserved) {
                            episodesFragment.seasonObserved = true;
                            // The result of h1_2.c on selectedSeason and a DetailFlowMapper is
                            // observed with the view's lifecycle owner, so observation ends with
                            // the view.
                            androidx.lifecycle.h1_2.c(animeViewModel.selectedSeason, new DetailFlowMapper(animeViewModel, 1)).observe(episodesFragment.getViewLifecycleOwner(), new ObserverDispatcher3(this, 1));
                        }
                        episodesFragment.binding.recyclerView.setAdapter(episodesFragment.episodesAdapter);
                    }

                    @Override // android.widget.AdapterView.OnItemSelectedListener
                    public final void onNothingSelected(AdapterView<?> adapterView) {
                    }
                });
            }
        }
        return this.binding.getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Detaches the adapter before the binding is dropped, so the RecyclerView no longer holds
        // it.
        this.binding.recyclerView.setAdapter(null);
        this.binding.container.removeAllViews();
        this.binding = null;
        this.seasonObserved = false;
    }
}
