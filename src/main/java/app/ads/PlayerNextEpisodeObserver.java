/*
 * Receives the season's episode list and either starts the up-next countdown toward the following
 * episode or leaves the player. When the current episode position is not the last index, it finds
 * the current episode by id and starts an UpNextCountDownTimer for the entry after it. On the last
 * episode or on an error it calls onBackPressed.
 */
package app.ads;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import org.jetbrains.annotations.NotNull;

import playermodel.PlayerUiModel;
import anime.AnimeInfo;

public final class PlayerNextEpisodeObserver implements ii.j_2 {
    @Override
    public final void a(@NotNull ji.b_2 disposable) {
    }

    @Override
    public final void b(@NotNull Object o) {
        AnimeInfo episodes = (AnimeInfo) o;
        EasyPlexMainPlayer player = this.player;
        // The current episode is not the last one: count down to the next.
        if (((PlayerUiModel) player.getPlayerController()).episodePosition.c != episodes.getEpisodes().size() - 1) {

            for (int i = 0; i < episodes.getEpisodes().size(); i++) {
                // getEpisodeId() is parsed as an int, so it must be numeric; i + 1 is the episode
                // after the matching one.
                if (Integer.parseInt(((PlayerUiModel) player.getPlayerController()).getEpisodeId()) == episodes.getEpisodes().get(i).getId()) {

                    // The timer length is the setting in seconds times 1000, so a setting of 10
                    // gives 10000 ms. The timer is stored on the player so the up-next close
                    // control can cancel it.
                    player.countDownTimer = new UpNextCountDownTimer(this, 1000 * (long) player.settingsManager.getSettings().getNextEpisodeTimer(), episodes, i + 1).start();

                }
            }
        } else {
            this.player.onBackPressed();
        }

    }


    @Override
    public final void onError(@NotNull Throwable throwable) {
        this.player.onBackPressed();
    }

    @Override
    public final void onComplete() {
    }



    public PlayerNextEpisodeObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }


    public final EasyPlexMainPlayer player;
}
