package androidx.fragment.app;

import android.net.Uri;
import android.os.Environment;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;

import app.ads.callbacks.ItemListAdapter;
import playback.PlaybackRequest;
import playermodel.PlayerUiModel;

/**
 * The app's own merged lambdas under a shrunk name (like androidx.room.n_2): kind picks the one that
 * runs. Kind 2 plays the zipped subtitle picked in the player's subtitle list once it was unzipped
 * (app/ui/dialogs/ChoiceClickListener posts it 4 s after the download starts;
 * com.applovin.exoplayer2.a.l0_2 8 writes the file): the playing media restarts with the local
 * 1.vtt as its subtitle and the picked language as its label.
 */
public final class m_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object link;
    public final Object label;

    public m_2(int kind, Object target, Object link, Object label) {
        this.kind = kind;
        this.target = target;
        this.link = link;
        this.label = label;
    }

    @Override
    public void run() {
        ItemListAdapter.ItemViewHolder holder = (ItemListAdapter.ItemViewHolder) target;
        String selectedSubtitle = (String) label;
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) holder.adapter.context;
        File subtitle = new File(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.vtt");
        PlaybackRequest playing = player.currentMedia;
        if (playing == null) {
            return;
        }
        PlaybackRequest request = PlaybackRequest.create(playing.mediaId, selectedSubtitle, playing.serverName,
                playing.mediaType, playing.mediaName, playing.videoUrl, playing.backdrop, Uri.fromFile(subtitle).toString(),
                playing.episodeTmdbId, playing.seasonTitle, playing.episodeId, playing.seasonId, playing.episodeName,
                playing.seasonNumber, playing.episodePosition, playing.currentEpisodeId, playing.premium, playing.hls,
                playing.imdbId, playing.posterPath, playing.skipIntroEnabled, playing.skipIntroDuration,
                playing.externalSubtitle, playing.mediaGenre, playing.voteAverage, playing.drmUuid, playing.drmLicenseUri,
                playing.drm);
        player.currentMedia = request;
        player.restartPlayback(request);
        PlayerUiModel model = player.getPlayerModel();
        model.refreshSubtitles();
        model.setSubtitleName(selectedSubtitle);
    }
}
