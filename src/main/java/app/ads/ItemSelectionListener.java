/*
 * Reacts to a season being picked in a spinner. It records the position, hides the system UI and
 * titles the episode row with the season name. It then builds a fresh EpisodesAdapter from the
 * season and the player's shared services and shows it as a horizontal episode list. The adapter
 * is stored in player.analyticsHelper, so other player code sees the adapter for the current
 * season. Clearing the selection only hides the system UI again.
 */
package app.ads;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.callbacks.EpisodesAdapter;
import app.core.ImageLoader;
import app.core.SpacingItemDecoration;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import content.MediaItem;
import seasons.SeasonGroup;

public final class ItemSelectionListener implements AdapterView.OnItemSelectedListener {

    public final EasyPlexMainPlayer player;
    public final MediaItem media;

    public ItemSelectionListener(EasyPlexMainPlayer player, MediaItem media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      // Writing the position to player.adCounter shares it with GenreListObserver, which reads the
      // same field to set its spinner selection.
      player.adCounter = position;
        ImageLoader.hideSystemUi(player, true, 5000);
        SeasonGroup group = (SeasonGroup) parent.getItemAtPosition(position);

        final String seasonNumber = String.valueOf(group.getSeasonNumber());
        final String seasonName = group.getName();
        // The id passed to the adapter is the media item's id, not a per-season id; the season
        // itself is told apart by its number and name.
        final String seasonId = String.valueOf(media.getId());
        final String seasonImage = group.getSeasonImage();
        player.binding.seasonTitleText.setText(group.getName());
        player.binding.episodesRecyclerView.setHasFixedSize(true);
        player.binding.episodesRecyclerView.setNestedScrollingEnabled(false);
        player.binding.episodesRecyclerView.setLayoutManager(new LinearLayoutManager(player, LinearLayoutManager.HORIZONTAL, false));
        player.binding.episodesRecyclerView.addItemDecoration(new SpacingItemDecoration(1, ImageLoader.dpToPx(player, 0)));
        player.binding.episodesRecyclerView.setItemViewCacheSize(20);
        player.analyticsHelper = new EpisodesAdapter(seasonId, seasonImage, seasonNumber,
                seasonName, player.activityRef,player.authManager,player.settingsManager,
                player.tokenManager,player.repository,player);
        // PREVENT_WHEN_EMPTY holds back restoring the list's saved scroll state until the adapter
        // has items.
        player.analyticsHelper.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        player.analyticsHelper.episodes = group.getEpisodes();
        player.analyticsHelper.notifyDataSetChanged();
        player.binding.episodesRecyclerView.setAdapter(player.analyticsHelper);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        ImageLoader.hideSystemUi(player, true, 5000);
    }
}
