/*
 * Drives the up-next countdown. Each tick refreshes the up-next panel with the details of the
 * episode one past the controller's episodePosition.c in the given season. When time runs out it
 * plays that episode through routeAnimeEpisodePlayback and clears the player's countDownTimer
 * field. The target index is fixed at construction, so a position change during the countdown does
 * not move it.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;

import anime.AnimeInfo;
import episodes.Episode;
import playermodel.PlayerUiModel;
import com.prinerex.R;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

public final class NextEpisodeCountdownTimer extends CountDownTimer {


    public final EasyPlexMainPlayer player;
    public final AnimeInfo season;
    /** The season's index of the episode after the playing one. */
    public final int next;


    public NextEpisodeCountdownTimer(EasyPlexMainPlayer player, long millisInFuture, AnimeInfo season) {
        // The 1000 ms interval makes onTick run about once per second, so the seconds text steps
        // down by one each time.
        super(millisInFuture, 1000);
        this.player = player;
        this.season = season;
        // next must index an existing episode in season.getEpisodes(), since every tick and
        // onFinish read that entry; for example a position of 4 targets index 5.
        this.next = ((PlayerUiModel) player.getController()).episodePosition.c + 1;
    }

    /**
     * Each tick passes the remaining time; integer division drops the fraction, so 9,600 ms left
     * shows as 9 s.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void onTick(long millisUntilFinished) {
        // show the next episode details while counting down
        player.binding.upNextCountdownText.setText("Up Next in : " + millisUntilFinished / 1000 + " s");
        player.binding.upNextSeasonText.setText("Seasons: " + ((PlayerUiModel) player.getController()).getCurrentSeason());
        // The episode after the playing one is shown. The rating must parse as a float and is
        // halved for the bar, e.g. "8" gives 4.0.
        player.binding.upNextRatingBar.setRating(Float.parseFloat(((Episode) season.getEpisodes()
                .get(next))
                .getRating()) / 2.0F);
        player.binding.upNextRatingText.setText(String.valueOf(((Episode) season.getEpisodes().get(next)).getRating()));
        player.binding.upNextOverviewText.setText(((Episode) season.getEpisodes().get(next)).getOverview());
        // Both image loads fetch the same still path with the episode placeholder, the first into
        // the card image and the second into the background image.
        com.bumptech.glide.Glide.j0(player.getApplicationContext())
                .i()
                .M(((Episode) season.getEpisodes().get(next)).getStillPath())
                .d()
                .t(R.drawable.placehoder_episodes)
                .i(vb.l_2.DEFAULT)
                .Q(cc.g_2.d())
                .K(player.binding.upNextImage);
        com.bumptech.glide.Glide.j0(player.getApplicationContext())
                .i()
                .M(((Episode) season.getEpisodes().get(next)).getStillPath())
                .d()
                .t(R.drawable.placehoder_episodes)
                .i(vb.l_2.DEFAULT)
                .K(player.binding.upNextBackgroundImage);
        player.binding.upNextTitleText.setText("EP" + ((Episode) season.getEpisodes()
                .get(next))
                .getEpisodeNumber() + " : " + ((Episode) season.getEpisodes()
                .get(next))
                .getName());
        // Swapping the placeholder views for the image card and info runs on every tick; repeated
        // calls leave the same state.
        player.binding.upNextPlaceholderText.setVisibility(View.GONE);
        player.binding.upNextPlaceholderView.setVisibility(View.GONE);
        player.binding.upNextImageCard.setVisibility(View.VISIBLE);
        player.binding.upNextInfoLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFinish() {
        //play next episode
        EasyPlexMainPlayer.routeAnimeEpisodePlayback(player, season, next);
        //cancel the count down timer on finish
        if (player.countDownTimer != null) {
            player.countDownTimer.cancel();
            player.countDownTimer = null;
        }
    }

}
