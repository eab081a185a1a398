/*
 * Loads the episode list for whichever season the spinner selects. onItemSelected reads the
 * SeasonGroup at the chosen position, shows its number and configures the horizontal episodes
 * list. It then builds an EpisodeAdapter from the season's id, number and name, the show's id, and
 * the player's shared managers and repository, and stores it on the player as scopeHelper. The
 * player reached through spinnerOwner is the one the owning SeasonObserver was built with.
 */
package app.ads;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.callbacks.EpisodeAdapter;
import app.core.ImageLoader;
import app.core.SpacingItemDecoration;
import content.MediaItem;
import seasons.SeasonGroup;

public final class SeasonSpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {

    public final SeasonObserver spinnerOwner;
    public final MediaItem show;

    public SeasonSpinnerItemSelectedListener(SeasonObserver spinnerOwner, MediaItem show) {
        this.spinnerOwner = spinnerOwner;
        this.show = show;
    }

    /**
     * The spinner position is also stored on the player as adCounter; picking the third season
     * stores 2.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int seasonIndex, long id) {
        // on season selection, load its episodes into the list
        spinnerOwner.player.adCounter = seasonIndex;
        ImageLoader.hideSystemUi(spinnerOwner.player, true, 5000);
        SeasonGroup season = (SeasonGroup) adapterView.getItemAtPosition(seasonIndex);
        final String TAG = String.valueOf(season.getId());
        String season_num = season.getSeasonNumber();
        String showId = String.valueOf(this.show.getId());
        String link = season.getName();
        spinnerOwner.player.binding.seasonNumberText.setText(season.getSeasonNumber());
        spinnerOwner.player.binding.episodesRecyclerView.setHasFixedSize(true);
        spinnerOwner.player.binding.episodesRecyclerView.setNestedScrollingEnabled(false);
        spinnerOwner.player.binding.episodesRecyclerView.setLayoutManager(new LinearLayoutManager(spinnerOwner.player, LinearLayoutManager.HORIZONTAL, false));
        spinnerOwner.player.binding.episodesRecyclerView.addItemDecoration(new SpacingItemDecoration(3, ImageLoader.dpToPx(spinnerOwner.player, 0)));
        spinnerOwner.player.binding.episodesRecyclerView.setItemViewCacheSize(8);
        spinnerOwner.player.scopeHelper = new EpisodeAdapter(showId, link, TAG, season_num,
                spinnerOwner.player.activityRef, spinnerOwner.player.preferences, spinnerOwner.player.settingsManager, spinnerOwner.player.tokenManager,
                spinnerOwner.player.repository, spinnerOwner.player);
        // Episodes are copied in only when the show has at least one season; otherwise the adapter
        // is attached with whatever episodes field it starts with.
        if (show.getSeasons() != null && !show.getSeasons().isEmpty()) {
            spinnerOwner.player.scopeHelper.episodes = season.getEpisodes();
            spinnerOwner.player.scopeHelper.notifyDataSetChanged();
        }
        // Attaching after the data is set means the list first draws with the chosen season's
        // episodes.
        spinnerOwner.player.binding.episodesRecyclerView.setAdapter(spinnerOwner.player.scopeHelper);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
