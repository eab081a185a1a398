package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.CastSession;
import com.prinerex.R;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.core.ImageLoader;
import content.MediaItem;
import episodes.Episode;
import playback.PlaybackRequest;
import quality.QualityOption;
import resolver.LinkResolver;
import streams.StreamLink;

/**
 * The qualities the link resolver found for a featured anime's first episode on the server the
 * user picked (ServerSelectListener 0): one quality plays at once, several are offered; then the
 * Cast device, the player chooser or the built-in player, as for a direct link.
 */
public final class LinkSelectionListener extends CategoryAdapter.CategoryHolder.StreamQualityCallback
        implements LinkResolver.Listener {
    public final CategoryAdapter.CategoryHolder row;
    public final CastSession castSession;
    public final MediaItem item;
    public final int which;
    public final String fileName;
    public final String originalTitle;
    public final Integer episodeTmdb;
    public final String seasonTitle;
    public final String episodeId;
    public final String seasonId;
    public final String episodeName;
    public final String seasonNumber;
    public final String currentEpisodeId;
    public final String poster;
    public final Integer skipIntroEnabled;
    public final Integer skipIntroDuration;
    public final float rating;

    public LinkSelectionListener(DetailsFragment.DetailPresenterHelper holder, CastSession castSession, MediaItem item, int which,
                                 String fileName, String originalTitle, Integer episodeTmdb, String seasonTitle, String episodeId,
                                 String seasonId, String episodeName, String seasonNumber, String currentEpisodeId, String poster,
                                 Integer skipIntroEnabled, Integer skipIntroDuration, float rating) {
        ((CategoryAdapter.CategoryHolder) holder).super();
        this.row = (CategoryAdapter.CategoryHolder) holder;
        this.castSession = castSession;
        this.item = item;
        this.which = which;
        this.fileName = fileName;
        this.originalTitle = originalTitle;
        this.episodeTmdb = episodeTmdb;
        this.seasonTitle = seasonTitle;
        this.episodeId = episodeId;
        this.seasonId = seasonId;
        this.episodeName = episodeName;
        this.seasonNumber = seasonNumber;
        this.currentEpisodeId = currentEpisodeId;
        this.poster = poster;
        this.skipIntroEnabled = skipIntroEnabled;
        this.skipIntroDuration = skipIntroDuration;
        this.rating = rating;
    }

    @Override
    public void onError() {
        Toast.makeText(row.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        if (qualities == null || qualities.isEmpty()) {
            Toast.makeText(row.outer.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!multiple) {
            play(qualities, 0);
            return;
        }
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            labels[i] = qualities.get(i).label;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(row.outer.context, R.style.MyAlertDialogTheme);
        builder.setTitle(row.outer.context.getString(R.string.select_qualities));
        builder.setCancelable(true);
        builder.setItems(labels, (dialog, picked) -> play(qualities, picked));
        builder.show();
    }

    private Episode episode() {
        return item.getSeasons().get(0).getEpisodes().get(0);
    }

    /** Plays the quality at the index on the Cast device, through the chooser or in the player. */
    private void play(ArrayList<QualityOption> qualities, int index) {
        CategoryAdapter adapter = row.outer;
        String url = qualities.get(index).url;
        if (castSession != null && castSession.isConnected()) {
            row.startCasting(episode(), castSession, url, item);
        } else if (adapter.settingsManager.getSettings().getShowPlayerChooser() == 1) {
            Dialog dialog = new Dialog(adapter.context);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_bottom_stream);
            dialog.setCancelable(false);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(dialog.getWindow().getAttributes());
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.findViewById(R.id.vlc).setOnClickListener(v -> {
                ImageLoader.playInVlc(adapter.context, url, episode(), adapter.settingsManager);
                dialog.hide();
            });
            dialog.findViewById(R.id.mxPlayer).setOnClickListener(v -> {
                ImageLoader.playInMxPlayer(adapter.context, url, episode(), adapter.settingsManager);
                dialog.hide();
            });
            dialog.findViewById(R.id.webCast).setOnClickListener(v -> {
                ImageLoader.playInWebCast(adapter.context, url, episode(), adapter.settingsManager);
                dialog.hide();
            });
            dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new MediaPlayClickListener(this, item, which,
                    "anime", fileName, qualities, index, originalTitle, episodeTmdb, seasonTitle, episodeId, seasonId,
                    episodeName, seasonNumber, currentEpisodeId, poster, skipIntroEnabled, skipIntroDuration, rating, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            StreamLink stream = episode().getVideos().get(which);
            adapter.playbackRequest = PlaybackRequest.create(item.getId(), null, stream.getServer(), "anime", fileName, url,
                    originalTitle, null, episodeTmdb, seasonTitle, episodeId, seasonId, episodeName, seasonNumber, null,
                    currentEpisodeId, item.getBadgeFlag(), intOf(stream.getHls()), null, poster, intOf(skipIntroEnabled),
                    intOf(skipIntroDuration), adapter.companyName, item.getTitle(), rating, stream.getDrmUuid(),
                    stream.getDrmLicenseUri(), intOf(stream.getDrm()));
            Intent intent = new Intent(adapter.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", adapter.playbackRequest);
            intent.putExtra("movie", item);
            adapter.context.startActivity(intent);
        }
    }

    private static int intOf(Integer value) {
        return value == null ? 0 : value;
    }
}
