/*
 * Reacts to a season picked in the activity's season spinner. It builds a fresh episode adapter
 * for that season and movie, installs it on the episode list and pushes the season id into the
 * view model. The first selection also attaches the one observer that maps seasonId through
 * DetailFlowMapper and passes results to ObserverDispatcher; later selections reuse that observer,
 * so only the seasonId value changes. Finally it marks episodes as loaded and asks the activity to
 * check whether all of its data is ready.
 */
package app.ui.dialogs;

import android.view.View;
import android.widget.AdapterView;

import com.prinerex.ui.animes.AnimeDetailsActivity;
import com.prinerex.ui.viewmodels.AnimeViewModel;

import detail.DetailFlowMapper;
import content.MediaItem;
import seasons.SeasonGroup;

public final class AnimeSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final AnimeDetailsActivity activity;
    public final MediaItem movie;
    /**
     * Set on the first selection so that later selections never attach a second observer to the
     * same view model, which would receive each update again.
     */
    private boolean seasonObserverAttached;

    public AnimeSpinnerListener(AnimeDetailsActivity animeDetailsActivity, MediaItem mediaItem) {
        this.activity = animeDetailsActivity;
        this.movie = mediaItem;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The spinner's adapter must hold SeasonGroup items; any other type throws
        // ClassCastException here.
        SeasonGroup seasonGroup = (SeasonGroup) adapterView.getItemAtPosition(position);
        String seasonId = String.valueOf(seasonGroup.getId());
        String name = seasonGroup.getName();
        String seasonNumber = seasonGroup.getSeasonNumber();
        AnimeDetailsActivity animeDetailsActivity = this.activity;
        MediaItem mediaItem = this.movie;
        animeDetailsActivity.episodeAdapter = new EpisodeAdapter(mediaItem.getId(), seasonNumber, seasonId, name, animeDetailsActivity.preferences, animeDetailsActivity.mediaRepository, animeDetailsActivity.settingsManager, animeDetailsActivity.tokenManager, mediaItem.getTitle(), mediaItem.getPremium(), animeDetailsActivity.authManager, animeDetailsActivity, mediaItem.getPosterPath(), mediaItem, animeDetailsActivity.companyName, mediaItem.getImdbExternalId());
        // seasonId is set once the new adapter is in place, as the one observer attached below
        // hands the new season's episodes to whichever adapter the activity holds.
        animeDetailsActivity.animeViewModel.seasonId.setValue(seasonId);
        AnimeViewModel animeViewModel = animeDetailsActivity.animeViewModel;
        if (!this.seasonObserverAttached) {
            this.seasonObserverAttached = true;
            androidx.lifecycle.h1_2.c(animeViewModel.seasonId, new DetailFlowMapper(animeViewModel, 1)).observe(animeDetailsActivity, new ObserverDispatcher(this, 1));
        }
        animeDetailsActivity.binding.recyclerViewEpisodes.setAdapter(animeDetailsActivity.episodeAdapter);
        animeDetailsActivity.episodesLoaded = true;
        // Runs after episodesLoaded is set, so the check sees the episode part as done.
        animeDetailsActivity.checkAllDataLoaded();
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
