/*
 * Resumes playback when an Appnext ad closes, using the stored AnimeInfo and position. It picks
 * episode or anime playback from the player model's media type.
 */
package app.ads;

import com.appnext.core.callbacks.OnAdClosed;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import playermodel.PlayerUiModel;
import anime.AnimeInfo;

public final class AppnextCloseListener
        implements OnAdClosed {

    /* Main Player activity */
    public final EasyPlexMainPlayer player;

    public final int position;

    public final AnimeInfo track;

    /**
     * Constructors
     */
    public AppnextCloseListener(EasyPlexMainPlayer player, AnimeInfo track, int position) {
        this.player = player;
        this.track = track;
        this.position = position;
    }

    @Override
    public void onAdClosed() {

        // Media type "1" chooses episode playback and any other value chooses anime playback. The
        // cast requires the player model to be a PlayerUiModel.
        if (((PlayerUiModel) player.getPlayerModel()).getMediaType().equals("1")) {
            player.playEpisodeSource(track, position);
        }else{
            player.playAnimeSource(track, position);
        }
    }
}
