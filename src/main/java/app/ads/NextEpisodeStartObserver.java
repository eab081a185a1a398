/*
 * Decides what to play after the current episode once the season's data arrives. b casts the value
 * to AnimeInfo and either starts the following episode through routeEpisodePlayback or leaves the
 * player via onBackPressed, and errors also leave the player.
 */
package app.ads;

import anime.AnimeInfo;
import episodes.Episode;
import playermodel.PlayerUiModel;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import org.jetbrains.annotations.NotNull;

public final class NextEpisodeStartObserver implements ii.j_2 {

    public final EasyPlexMainPlayer player;

    public NextEpisodeStartObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void a(@NotNull ji.b_2 d) {

    }

    @Override
    public final void b(@NotNull final Object value) {
        AnimeInfo animeSource = (AnimeInfo) value;
        // Both conditions must hold: the position is not the last index, and the name at that
        // position equals the playing episode's name. With 10 episodes and a matching position 3,
        // index 4 plays; position 9 goes back.
        if (((PlayerUiModel) player.getController()).episodePosition.c != (animeSource.getEpisodes().size() - 1)
                && ((PlayerUiModel) player.getController()).getEpisodeName().equals(((Episode) animeSource.getEpisodes()
                .get(((PlayerUiModel) player.getController()).episodePosition.c)).getName())) {
            //advance only when the current episode matches its position in the list
            EasyPlexMainPlayer.routeEpisodePlayback(player, animeSource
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
