package app.ui.callbacks2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.prinerex.R;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import content.MediaItem;
import app.ui.dialogs.DialogDismissListener;
import app.ui.dialogs.DialogWebCastClickListener;
import app.ui.dialogs.DismissClickListener;
import app.ui.dialogs.OptionClickListener;
import app.ui.dialogs.PlayOptionClickListener;
import dialogs.QualityOptionClickListener;
import episodes.Episode;
import playback.PlaybackRequest;
import quality.QualityOption;
import seasons.SeasonGroup;

/**
 * Handles a pick from the quality list. It keeps every playback field so the click can build a
 * PlaybackRequest or hand them to the player chooser's listeners. A connected cast session is
 * checked first, then the chooser setting, and only then the built-in player.
 */
public final class PlayerChoiceClickListener implements DialogInterface.OnClickListener {
    public final CategoryAdapter.CategoryHolder.EpisodeShareHolder parentHolder;
    public final CastSession castSession;
    public final MediaItem movie;
    public final ArrayList links;
    public final String sourceTitle;
    public final String sourceUrl;
    public final String quality;
    public final String subtitle;
    public final String episode;
    public final String posterUrl;
    public final String backdropUrl;
    public final String releaseDate;
    public final String genre;
    public final String mediaTitle;
    public final String imageUrl;
    public final String language;
    public final String runtime;
    public final float rating;
    public final Integer width;
    public final Integer height;
    public final Integer season;
    public final int position;
    public final int mediaType;

    public PlayerChoiceClickListener(CategoryAdapter.CategoryHolder.EpisodeShareHolder episodeShareHolder, CastSession castSession, MediaItem movie, ArrayList links, String sourceTitle, String sourceUrl, String quality, String subtitle, Integer season, String episode, String imageUrl, String posterUrl, String backdropUrl, String releaseDate, String genre, int mediaType, String mediaTitle, Integer width, Integer height, float rating, String language, String runtime, int position) {
        this.parentHolder = episodeShareHolder;
        this.castSession = castSession;
        this.movie = movie;
        this.links = links;
        this.sourceTitle = sourceTitle;
        this.sourceUrl = sourceUrl;
        this.quality = quality;
        this.subtitle = subtitle;
        this.season = season;
        this.episode = episode;
        this.imageUrl = imageUrl;
        this.posterUrl = posterUrl;
        this.backdropUrl = backdropUrl;
        this.releaseDate = releaseDate;
        this.genre = genre;
        this.mediaType = mediaType;
        this.mediaTitle = mediaTitle;
        this.width = width;
        this.height = height;
        this.rating = rating;
        this.language = language;
        this.runtime = runtime;
        this.position = position;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        final MediaItem movie = this.movie;
        final ArrayList links = this.links;
        final String sourceTitle = this.sourceTitle;
        final String sourceUrl = this.sourceUrl;
        final String quality = this.quality;
        final String subtitle = this.subtitle;
        final Integer season = this.season;
        final String episode = this.episode;
        final String imageUrl = this.imageUrl;
        final String posterUrl = this.posterUrl;
        final String backdropUrl = this.backdropUrl;
        final String releaseDate = this.releaseDate;
        final String genre = this.genre;
        final int mediaType = this.mediaType;
        final String mediaTitle = this.mediaTitle;
        final Integer width = this.width;
        final Integer height = this.height;
        final float rating = this.rating;
        final String language = this.language;
        final String runtime = this.runtime;
        final int position = this.position;
        final CategoryAdapter.CategoryHolder.EpisodeShareHolder parentHolder = this.parentHolder;
        final CategoryAdapter.CategoryHolder outer = parentHolder.outer;
        final CastSession castSession = this.castSession;
        // An active cast session takes the chosen link straight to the receiver
        if (castSession != null && castSession.isConnected()) {
            // Always casts the first episode of the first season, so movie needs at least one
            // season holding one episode, or get(0) throws.
            outer.startCasting((Episode) ((SeasonGroup) movie.getSeasons().get(0)).getEpisodes().get(0), castSession, ((QualityOption) links.get(which)).url, movie);
            return;
        }
        // Let the user pick the player in a bottom dialog
        if (outer.outer.settingsManager.getSettings().getShowPlayerChooser() == 1) {
            // Only a setting of exactly 1 opens the chooser. Any other value falls through to the
            // built-in player.
            final Dialog dialog = new Dialog(outer.outer.context);
            final WindowManager.LayoutParams layoutParams = androidx.appcompat.app.m_2.c(0,
                    androidx.appcompat.widget.i1_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
            com.applovin.exoplayer2.a.q0_2.p(dialog, layoutParams);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet spans the window from the
            // bottom edge.
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            final View vlcView = dialog.findViewById(R.id.vlc);
            final View mxPlayerView = dialog.findViewById(R.id.mxPlayer);
            final View easyplexPlayerView = dialog.findViewById(R.id.easyplexPlayer);
            final View webCastView = dialog.findViewById(R.id.webCast);
            // Each option receives links, which and the dialog so it can play the chosen link and
            // close the sheet. The trailing number is passed through to each listener unchanged.
            vlcView.setOnClickListener(new OptionClickListener(parentHolder, links, which, movie, dialog, 4));
            mxPlayerView.setOnClickListener(new PlayOptionClickListener(parentHolder, links, which, movie, dialog, 3));
            webCastView.setOnClickListener(new DialogWebCastClickListener(parentHolder, links, which, movie, dialog, 1));
            // The built-in player option takes the same full metadata set as the PlaybackRequest
            // built below.
            easyplexPlayerView.setOnClickListener(new PlayerLaunchListener3(parentHolder, movie, sourceTitle, sourceUrl, quality, links, which, subtitle, season, episode, imageUrl, posterUrl, backdropUrl, releaseDate, genre, mediaType, mediaTitle, width, height, rating, language, runtime, position, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            // The close button only dismisses the sheet. Nothing plays.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 2));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            return;
        }
        if (castSession != null && castSession.isConnected()) {
            outer.startCasting((Episode) ((SeasonGroup) movie.getSeasons().get(0)).getEpisodes().get(0), castSession, ((QualityOption) links.get(which)).url, movie);
            return;
        }
        if (outer.outer.settingsManager.getSettings().getShowPlayerChooser() == 1) {
            final Dialog dialog2 = new Dialog(outer.outer.context);
            final WindowManager.LayoutParams layoutParams = androidx.appcompat.app.m_2.c(0,
                    androidx.appcompat.widget.i1_2.d(dialog2, 1, R.layout.dialog_bottom_stream, false));
            com.applovin.exoplayer2.a.q0_2.p(dialog2, layoutParams);
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            final View vlcView = dialog2.findViewById(R.id.vlc);
            final View mxPlayerView = dialog2.findViewById(R.id.mxPlayer);
            final View easyplexPlayerView = dialog2.findViewById(R.id.easyplexPlayer);
            final View webCastView = dialog2.findViewById(R.id.webCast);
            vlcView.setOnClickListener(new QualityOptionClickListener(parentHolder, links, which, movie, dialog2, 5));
            mxPlayerView.setOnClickListener(new RequestOptionListener(parentHolder, links, which, movie, dialog2, 4));
            webCastView.setOnClickListener(new RequestChoiceListener(parentHolder, links, which, movie, dialog2, 2));
            easyplexPlayerView.setOnClickListener(new PlayerLaunchClickListener4(parentHolder, movie, sourceTitle, sourceUrl, quality, links, which, subtitle, season, episode, imageUrl, posterUrl, backdropUrl, releaseDate, genre, mediaType, mediaTitle, width, height, rating, language, runtime, position, dialog2));
            dialog2.show();
            dialog2.getWindow().setAttributes(layoutParams);
            dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog2, 7));
            dialog2.show();
            dialog2.getWindow().setAttributes(layoutParams);
            return;
        }
        // Otherwise play the chosen link in the built-in player
        outer.outer.playbackRequest = PlaybackRequest.create(movie.getId(), null, sourceTitle, sourceUrl, quality, ((QualityOption) links.get(which)).url, subtitle, null, season, episode, imageUrl, posterUrl, backdropUrl, releaseDate, null, genre, movie.getPremium(), mediaType, movie.getExternalId(), mediaTitle, width, height, outer.outer.playbackSource, movie.getTitle(), rating, language, runtime, position);
        final Intent intent = new Intent(outer.outer.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", outer.outer.playbackRequest);
        intent.putExtra("movie", movie);
        outer.outer.context.startActivity(intent);
    }
}
