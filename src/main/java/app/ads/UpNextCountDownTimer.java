/*
 * Counts down to the next episode while filling the up-next panel, then starts that episode. Each
 * tick, once per second, rewrites the seconds left and redraws the panel from the episode at the
 * stored index. onFinish passes the player, the episode list and that index to
 * EasyPlexMainPlayer.routeEpisodePlayback. The parent observer supplies the player.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;

import com.prinerex.R;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import playermodel.PlayerUiModel;
import anime.AnimeInfo;

public final class UpNextCountDownTimer extends CountDownTimer {

    public final PlayerNextEpisodeObserver parent;
    public final AnimeInfo episodes;
    /**
     * Position in episodes.getEpisodes() of the episode to announce and play; every tick reads it,
     * so it must be a valid index.
     */
    public final int index;

    @SuppressLint("SetTextI18n")
    @Override
    public final void onTick(long millisUntilFinished) {

        EasyPlexMainPlayer player = parent.player;
        // millisUntilFinished / 1000 is integer division, so 9500 ms shows as 9 s.
        player.binding.upNextTimerText.setText("Up Next in : " + millisUntilFinished / 1000 + " s");
        player.binding.upNextSeasonText.setText("Seasons: " + ((PlayerUiModel) player.getPlayerController()).getSeasonNumber());

        if (episodes.getEpisodes().get(index).getOverview() == null) {
            episodes.getEpisodes().get(index).getOverview();
        }
        if (episodes.getEpisodes().get(index).getRating() != null) {
            // The rating text is parsed and halved for the bar, so "8.4" sets the bar to 4.2 while
            // the text keeps 8.4; a non-numeric rating throws here.
            player.binding.upNextRatingBar.setRating(Float.parseFloat(episodes.getEpisodes().get(index).getRating()) / 2);
            player.binding.upNextRatingText.setText(String.valueOf(episodes.getEpisodes().get(index).getRating()));
        } else {
            // Without a rating, both the bar and the text show 0.
            player.binding.upNextRatingBar.setRating(Float.parseFloat(String.valueOf(0)) / 2);
            player.binding.upNextRatingText.setText(String.valueOf(0));
        }

        player.binding.upNextOverviewText.setText(episodes.getEpisodes().get(index).getOverview());
        // The episode image is used only when the still path is non-null and non-empty; the same
        // URL loads into both the poster and the backdrop views.
        if ((episodes.getEpisodes().get(index).getStillPath() != null) && !episodes.getEpisodes().get(index).getStillPath().isEmpty()) {
            com.bumptech.glide.Glide.with(player.getApplicationContext()).i().M(episodes.getEpisodes().get(index).getStillPath()).d().t(R.drawable.placehoder_episodes).i(vb.l_2.a).Q(cc.g_2.d()).K(player.binding.upNextPoster);
            com.bumptech.glide.Glide.with(player.getApplicationContext()).i().M(episodes.getEpisodes().get(index).getStillPath()).d().i(vb.l_2.a).K(player.binding.upNextBackdrop);
        } else {
            // No episode image: fall back to the default image from the settings.
            com.bumptech.glide.Glide.with(player.getApplicationContext()).i().M(player.settingsManager.getSettings().getDefaultEpisodeImage()).d().t(R.drawable.placehoder_episodes).i(vb.l_2.a).Q(cc.g_2.d()).K(player.binding.upNextPoster);

            com.bumptech.glide.Glide.with(player.getApplicationContext()).i().M(player.settingsManager.getSettings().getDefaultEpisodeImage()).d().i(vb.l_2.a).K(player.binding.upNextBackdrop);
        }

        player.binding.upNextEpisodeText.setText("EP" + episodes.getEpisodes().get(index).getEpisodeNumber() + " : " + episodes.getEpisodes().get(index).getName());
        // The placeholders are hidden and the poster and info layouts shown on every tick, so the
        // panel shows content from the first tick on.
        player.binding.upNextPlaceholderText.setVisibility(View.GONE);
        player.binding.upNextPlaceholderImage.setVisibility(View.GONE);
        player.binding.upNextPosterLayout.setVisibility(View.VISIBLE);
        player.binding.upNextInfoLayout.setVisibility(View.VISIBLE);

    }


    @Override
    public final void onFinish() {

        EasyPlexMainPlayer.routeEpisodePlayback(parent.player, episodes, index);

    }



    public UpNextCountDownTimer(PlayerNextEpisodeObserver parent, long time, AnimeInfo episodes, int index) {
        // Ticks every 1000 ms across the given total time in milliseconds.
        super(time, 1000);
        this.parent = parent;
        this.episodes = episodes;
        this.index = index;

    }
}
