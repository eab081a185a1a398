/*
 * Handles the stream qualities loaded for an episode and decides how to play them. When no choice
 * is needed, it casts to a connected Cast session, shows a player-chooser sheet if the settings
 * ask for one, or builds a PlaybackRequest and opens EasyPlexMainPlayer. When a choice is needed,
 * it shows the quality labels instead. The episode's metadata is copied into fields once in the
 * constructor and passed on unchanged to whichever click listener or request the chosen path
 * creates.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.prinerex.R;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.cast.framework.CastSession;

import content.MediaItem;
import extractor.BottomSheetDialog2.QualityCallback;
import playback.PlaybackRequest;
import quality.QualityOption;
import app.ui.dialogs.DialogCloseListener;
import app.ui.dialogs.DialogActionListener3;
import app.ui.dialogs.LinkDialogClickListener;
import app.ui.dialogs.SearchDialogClickListener;

import java.util.ArrayList;

/**
 * Every field is final and set once, so an instance carries a fixed set of one episode's values
 * into whichever of its two callbacks fires.
 */
public final class EpisodeStreamCallback extends CategoryAdapter.CategoryHolder.StreamQualityCallback implements QualityCallback {
    /**
     * Gives access to the DetailsFragment, through its context, settings, serverName and mediaKey,
     * and to startCasting.
     */
    public final DetailsFragment.DetailPresenterHelper presenter;
    public final CastSession castSession;
    public final MediaItem movie;
    public final String season;
    public final String quality;
    /**
     * Index into the quality list that is used to pick the Cast URL. The direct-player path always
     * takes entry 0, and the quality dialog receives this index unchanged.
     */
    public final int serverIndex;
    public final String quality2;
    public final Integer year;
    public final String poster;
    public final String backdrop;
    public final String overview;
    public final String rating;
    public final String runtimeMinutes;
    public final String releaseDate;
    public final int episodeNumber;
    public final String subtitle;
    public final Integer width;
    public final Integer height;
    public final float playbackRate;
    public final String trailerUrl;
    public final String tagline;
    public final int sequence;

    /**
     * The qualified super call uses presenter, cast to CategoryHolder, as the enclosing instance
     * the inner superclass needs; that cast fails at run time if presenter is not a
     * CategoryHolder.
     */
    public EpisodeStreamCallback(DetailsFragment.DetailPresenterHelper presenter, CastSession castSession, MediaItem movie, String season, String quality, int serverIndex, String quality2, Integer year, String poster, String backdrop, String overview, String rating, String runtimeMinutes, String releaseDate, int episodeNumber, String subtitle, Integer width, Integer height, float playbackRate, String trailerUrl, String tagline, int sequence) {
        ((CategoryAdapter.CategoryHolder) presenter).super();
        this.presenter = presenter;
        this.castSession = castSession;
        this.movie = movie;
        this.season = season;
        this.quality = quality;
        this.serverIndex = serverIndex;
        this.quality2 = quality2;
        this.year = year;
        this.poster = poster;
        this.backdrop = backdrop;
        this.overview = overview;
        this.rating = rating;
        this.runtimeMinutes = runtimeMinutes;
        this.releaseDate = releaseDate;
        this.episodeNumber = episodeNumber;
        this.subtitle = subtitle;
        this.width = width;
        this.height = height;
        this.playbackRate = playbackRate;
        this.trailerUrl = trailerUrl;
        this.tagline = tagline;
        this.sequence = sequence;
    }

    @Override
    public final void onError() {
        // Any failure shows only a short generic toast; nothing is retried.
        Toast.makeText(this.presenter.fragment.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> qualityList, boolean isNeedSelected) {
        DetailsFragment.DetailPresenterHelper presenter = this.presenter;
        // A false isNeedSelected means play at once. The list is then used without a null check,
        // so it must be non-null and, when casting, must hold an entry at serverIndex.
        if (!isNeedSelected) {
            CastSession castSession = this.castSession;
            MediaItem movie = this.movie;
            // A connected session takes precedence over every player setting; a null or
            // disconnected session falls through to the local players.
            if (castSession != null && castSession.isConnected()) {
                // The cast target is always the first episode of the first season, so the movie
                // must have at least one of each. For example, serverIndex 1 with three options
                // casts the second option's url.
                presenter.startCasting(movie.getSeasons().get(0).getEpisodes().get(0), castSession, qualityList.get(this.serverIndex).url, movie);
                return;
            }
            // The setting is read on every call, so a change applies the next time qualities load.
            // Any value other than 1 goes straight to the built-in player.
            int playerChooser = presenter.fragment.settings.getSettings().getShowPlayerChooser();
            DetailsFragment detailsFragment = presenter.fragment;
            // 1: let the user pick the player from a bottom dialog
            if (playerChooser == 1) {
                Dialog bottomSheetDialog = new Dialog(detailsFragment.context);
                WindowManager.LayoutParams layoutParams = androidx.appcompat.app.m_2.c(0,
                        androidx.appcompat.widget.i1_2.d(bottomSheetDialog, 1, R.layout.dialog_bottom_stream, false));
                com.applovin.exoplayer2.a.q0_2.p(bottomSheetDialog, layoutParams);
                // The sheet covers the window from the bottom edge.
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                // These views come from dialog_bottom_stream. findViewById returns null if an id
                // is missing from the layout, and setOnClickListener below would then throw.
                LinearLayout vlc = (LinearLayout) bottomSheetDialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = (LinearLayout) bottomSheetDialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = (LinearLayout) bottomSheetDialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = (LinearLayout) bottomSheetDialog.findViewById(R.id.webCast);
                // Each external player option gets its own listener holding the full quality list,
                // the movie, the dialog and a small integer for that listener's constructor.
                vlc.setOnClickListener(new LinkDialogClickListener(this, qualityList, movie, bottomSheetDialog, 2));
                mxPlayer.setOnClickListener(new DialogActionListener3(this, qualityList, movie, bottomSheetDialog, 4));
                webCast.setOnClickListener(new SearchDialogClickListener(this, qualityList, movie, bottomSheetDialog, 3));
                // The built-in player option also needs the episode metadata, so every field is
                // forwarded, with the literal "1" in the same slot the direct request below uses.
                easyplexPlayer.setOnClickListener(new PlayerDialogClickListener(this, movie, this.season, "1", this.quality, qualityList, this.quality2, this.year, this.poster, this.backdrop, this.overview, this.rating, this.runtimeMinutes, this.releaseDate, this.episodeNumber, this.subtitle, this.width, this.height, this.playbackRate, this.trailerUrl, this.tagline, this.sequence, bottomSheetDialog));
                bottomSheetDialog.show();
                bottomSheetDialog.getWindow().setAttributes(layoutParams);
                bottomSheetDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(bottomSheetDialog, 6));
                bottomSheetDialog.show();
                bottomSheetDialog.getWindow().setAttributes(layoutParams);
                return;
            }
            // The request is stored on the fragment before the activity starts. Here the url is
            // always entry 0, whatever serverIndex holds.
            detailsFragment.mediaKey = PlaybackRequest.create(movie.getId(), null, this.season, "1", this.quality, qualityList.get(0).url, this.quality2, null, this.year, this.poster, this.backdrop, this.overview, this.rating, this.runtimeMinutes, null, this.releaseDate, movie.getPremium(), this.episodeNumber, movie.getImdbExternalId(), this.subtitle, this.width, this.height, detailsFragment.serverName, movie.getTitle(), this.playbackRate, this.trailerUrl, this.tagline, this.sequence);
            Intent intent = new Intent(detailsFragment.context, EasyPlexMainPlayer.class);
            // The intent reads mediaKey back from the fragment, so the player gets the request
            // that was just built.
            intent.putExtra("easyplex_media_key", detailsFragment.mediaKey);
            intent.putExtra("movie", movie);
            detailsFragment.context.startActivity(intent);
            return;
        }
        if (qualityList == null) {
            Toast.makeText(presenter.fragment.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // Labels are filled in list order, so row n of the dialog matches qualityList.get(n). For
        // example, three options give three rows, and the second row is index 1.
        CharSequence[] labels = new CharSequence[qualityList.size()];
        for (int i = 0; i < qualityList.size(); i++) {
            labels[i] = qualityList.get(i).label;
        }
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(presenter.fragment.context, R.style.MyAlertDialogTheme);
        builder.setTitle(presenter.fragment.context.getString(R.string.select_qualities));
        // A cancelled dialog makes no selection, so nothing further happens.
        builder.setCancelable(true);
        // CastQualityClickListener receives the same list whose order the labels follow, plus the
        // cast session and every metadata field.
        builder.setItems(labels, new CastQualityClickListener(this, this.castSession, this.movie, qualityList, this.season, "1", this.quality, this.serverIndex, this.quality2, this.year, this.poster, this.backdrop, this.overview, this.rating, this.runtimeMinutes, this.releaseDate, this.episodeNumber, this.subtitle, this.width, this.height, this.playbackRate, this.trailerUrl, this.tagline, this.sequence));
        builder.show();
    }
}
