/*
 * Makes the same decision as NextEpisodeStartObserver, but plays the next episode through
 * routeAnimeEpisodePlayback. b casts the value to AnimeInfo and advances one index when allowed;
 * otherwise it calls onBackPressed, as onError also does.
 */
package app.ads;

import anime.AnimeInfo;
import episodes.Episode;
import playermodel.PlayerUiModel;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import org.jetbrains.annotations.NotNull;

public final class NextEpisodeSwitchObserver implements ii.j_2 {

    public final EasyPlexMainPlayer player;

    public NextEpisodeSwitchObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void a(@NotNull ji.b_2 d) {

    }

    @Override
    public final void b(@NotNull final Object value) {
        AnimeInfo animeSource = (AnimeInfo) value;
        // Advancing needs a position below the last index, size minus one, and a name match at
        // that position. With 6 episodes, position 5 always goes back, while position 2 with a
        // matching name plays index 3.
        if (((PlayerUiModel) player.getController()).episodePosition.c != (animeSource.getEpisodes().size() - 1)
                && ((PlayerUiModel) player.getController()).getEpisodeName().equals(((Episode) animeSource.getEpisodes()
                .get(((PlayerUiModel) player.getController()).episodePosition.c)).getName())) {
            //advance only when the current episode matches its position in the list
            EasyPlexMainPlayer.routeAnimeEpisodePlayback(player, animeSource
                    , ((PlayerUiModel) player.getController()).episodePosition.c + 1);
        } else {
            player.onBackPressed();
        }
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        player.onBackPressed();
    }

    @Override
    public final void onComplete() {

    }

}
