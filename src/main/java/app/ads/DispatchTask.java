/*
 * Runnable that carries two untyped objects, an index and a kind, and performs one of two jobs
 * when run. Kind 0 applies the subtitle at index from a SubtitleInfo list. It rebuilds the
 * player's PlaybackRequest from the current PlayerUiModel with that language and a local 1.ssa
 * URI, restarts playback, then records the language on the model. Any other kind casts the objects
 * to a DrmSessionEventListener.EventDispatcher and its listener, then calls the listener with the
 * dispatcher's values and index.
 */
package app.ads;

import android.net.Uri;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;

import app.core.ImageLoader;
import app.model.SubtitleInfo;
import playermodel.PlayerUiModel;
import playback.PlaybackRequest;

import java.util.List;

public final class DispatchTask
        implements Runnable {

    /**
     * The value 0 selects the subtitle branch, and every other value falls to the default
     * DrmSessionEventListener branch.
     */
    public final int kind;

    /**
     * For kind 0 this is a SubtitleChooser; for any other kind it is a
     * DrmSessionEventListener.EventDispatcher.
     */
    public final Object first;
    /**
     * For kind 0 this is a List<SubtitleInfo>; for any other kind it is the
     * DrmSessionEventListener.
     */
    public final Object second;

    /**
     * For kind 0 this is a position in the subtitle list, and get throws if it is out of range
     * before any player state changes. For other kinds it is passed unchanged to the listener.
     */
    public final int index;

    public DispatchTask(int index, Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                DrmSessionEventListener.EventDispatcher eventDispatcher =
                        (DrmSessionEventListener.EventDispatcher) this.first;
                DrmSessionEventListener eventListener =
                        (DrmSessionEventListener) this.second;
                eventListener.M();
                eventListener.i0(eventDispatcher.a, eventDispatcher.b, this.index);
                return;
            }
            case 0 : {
                SubtitleChooser subtitleChooser = (SubtitleChooser) this.first;
                List<SubtitleInfo> subtitleInfoList = (List<SubtitleInfo>) this.second;
                EasyPlexMainPlayer easyPlexMainPlayer = subtitleChooser.player;
                // Absolute file URI for 1.ssa under the app's external data folder, built from the
                // package name. It goes through ImageLoader.resolveUri and String.valueOf before
                // being passed to create.
                String subtitleFilePath = "file:///storage/emulated/0/Android/data/" + easyPlexMainPlayer.getPackageName() + "/files/data/1.ssa";
                String language = subtitleInfoList.get(this.index).getLanguageName();
                // Rebuilds the request from the player model with only the language and subtitle
                // URI replaced. Every getPlayerModel() cast assumes an PlayerUiModel.
                easyPlexMainPlayer.currentMedia = PlaybackRequest.create(((PlayerUiModel) easyPlexMainPlayer.getPlayerModel()).getMediaId(), language, ((PlayerUiModel) easyPlexMainPlayer.getPlayerModel()).getMediaQuality(), ((PlayerUiModel) easyPlexMainPlayer.getPlayerModel()).getMediaType(), ((PlayerUiModel) easyPlexMainPlayer.getPlayerModel()).getMediaName(), String.valueOf(((PlayerUiModel) easyPlexMainPlayer.getPlayerModel()).getMediaPosition()), String.valueOf(((PlayerUiModel) easyPlexMainPlayer.getPlayerModel()).getSeasonNumber()), String.valueOf(ImageLoader.resolveUri(easyPlexMainPlayer, Uri.parse(subtitleFilePath))), null, null, null, null, null, null, null, null, null, ((PlayerUiModel) easyPlexMainPlayer.getPlayerModel()).mediaGenre.c, ((PlayerUiModel) easyPlexMainPlayer.getPlayerModel()).getMediaCover(), ((PlayerUiModel) easyPlexMainPlayer.getPlayerModel()).getMediaPoster(), ((PlayerUiModel) easyPlexMainPlayer.getPlayerModel()).mediaExternalId.c, ((PlayerUiModel) easyPlexMainPlayer.getPlayerModel()).mediaStreamType.c, ((PlayerUiModel) easyPlexMainPlayer.getPlayerModel()).getMediaLink(), null, 0.0f, ((PlayerUiModel) easyPlexMainPlayer.getPlayerModel()).getMediaSource(), ((PlayerUiModel) easyPlexMainPlayer.getPlayerModel()).getMediaSourceType(), ((PlayerUiModel) easyPlexMainPlayer.getPlayerModel()).mediaEmbed.c);
                // The new request is assigned and restarted first; only then is the model's
                // subtitle state reset and the chosen language stored.
                easyPlexMainPlayer.restartPlayback(easyPlexMainPlayer.currentMedia);
                ((PlayerUiModel) easyPlexMainPlayer.getPlayerModel()).resetSubtitleState();
                ((PlayerUiModel) easyPlexMainPlayer.getPlayerModel()).setCurrentSubtitle(language);
            }
        }
    }
}
