/*
 * Handles the stream qualities loaded for a title that plays from the first episode of its first
 * season. It uses the same three routes as EpisodeStreamCallback: cast to a connected session,
 * show a player-chooser sheet when the settings ask for one, or build a PlaybackRequest and open
 * EasyPlexMainPlayer. When a choice is needed, it lists the quality labels instead. The server,
 * HLS and DRM details for the direct path come from that episode's video list, indexed by
 * seasonNumber.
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
import streams.StreamLink;
import app.ui.dialogs.DialogActionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Values are fixed at construction; the literal "anime" goes alongside them to the sheet listener,
 * the direct request and the dialog listener.
 */
public final class StreamQualityCallback extends CategoryAdapter.CategoryHolder.StreamQualityCallback implements QualityCallback {
    public final DetailsFragment.DetailPresenterHelper presenter;
    public final CastSession castSession;
    public final MediaItem movie;
    /**
     * Used as the index into the first episode's video list on the direct path, and forwarded to
     * the sheet and dialog listeners.
     */
    public final int seasonNumber;
    public final String title;
    public final String quality;
    public final Integer year;
    public final String poster;
    public final String backdrop;
    public final String overview;
    public final String rating;
    public final String runtimeMinutes;
    public final String releaseDate;
    public final String trailerUrl;
    public final Integer width;
    public final Integer height;
    public final float ratingScore;

    /**
     * The qualified super call uses presenter as the enclosing CategoryHolder instance; the cast
     * fails at run time if presenter is not one.
     */
    public StreamQualityCallback(DetailsFragment.DetailPresenterHelper presenter, CastSession castSession, MediaItem movie, int seasonNumber, String title, String quality, Integer year, String poster, String backdrop, String overview, String rating, String runtimeMinutes, String releaseDate, String trailerUrl, Integer width, Integer height, float ratingScore) {
        ((CategoryAdapter.CategoryHolder) presenter).super();
        this.presenter = presenter;
        this.castSession = castSession;
        this.movie = movie;
        this.seasonNumber = seasonNumber;
        this.title = title;
        this.quality = quality;
        this.year = year;
        this.poster = poster;
        this.backdrop = backdrop;
        this.overview = overview;
        this.rating = rating;
        this.runtimeMinutes = runtimeMinutes;
        this.releaseDate = releaseDate;
        this.trailerUrl = trailerUrl;
        this.width = width;
        this.height = height;
        this.ratingScore = ratingScore;
    }

    @Override
    public final void onError() {
        // Failures show only a short generic toast, with no retry.
        Toast.makeText(this.presenter.fragment.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> qualityList, boolean isNeedSelected) {
        DetailsFragment.DetailPresenterHelper presenter = this.presenter;
        // A false isNeedSelected skips the null check, so the list must be non-null with at least
        // one entry.
        if (!isNeedSelected) {
            CastSession castSession = this.castSession;
            MediaItem movie = this.movie;
            if (castSession != null && castSession.isConnected()) {
                // The cast always plays entry 0 of qualityList on the first episode of the first
                // season, whatever seasonNumber holds.
                presenter.startCasting(movie.getSeasons().get(0).getEpisodes().get(0), castSession, qualityList.get(0).url, movie);
                return;
            }
            // The setting is read on each call; any value other than 1 leads to the direct request
            // below.
            int playerChooser = presenter.fragment.settings.getSettings().getShowPlayerChooser();
            DetailsFragment detailsFragment = presenter.fragment;
            // 1: let the user pick the player from a bottom dialog
            if (playerChooser == 1) {
                Dialog bottomSheetDialog = new Dialog(detailsFragment.context);
                WindowManager.LayoutParams layoutParams = androidx.appcompat.app.m_2.c(0,
                        androidx.appcompat.widget.i1_2.d(bottomSheetDialog, 1, R.layout.dialog_bottom_stream, false));
                com.applovin.exoplayer2.a.q0_2.p(bottomSheetDialog, layoutParams);
                // The sheet fills the window from the bottom edge.
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                LinearLayout vlc = bottomSheetDialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = bottomSheetDialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = bottomSheetDialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = bottomSheetDialog.findViewById(R.id.webCast);
                // Each external option gets the list, the movie, the dialog and a small integer
                // for its listener. The built-in option also receives every metadata field and
                // "anime".
                vlc.setOnClickListener(new DialogActionListener(this, qualityList, movie, bottomSheetDialog, 4));
                mxPlayer.setOnClickListener(new ActionClickListener(this, qualityList, movie, bottomSheetDialog, 1));
                webCast.setOnClickListener(new AdPlaybackClickListener(this, qualityList, movie, bottomSheetDialog, 2));
                easyplexPlayer.setOnClickListener(new PlayMovieClickListener(this, movie, this.seasonNumber, "anime", this.title, qualityList, this.quality, this.year, this.poster, this.backdrop, this.overview, this.rating, this.runtimeMinutes, this.releaseDate, this.trailerUrl, this.width, this.height, this.ratingScore, bottomSheetDialog));
                bottomSheetDialog.show();
                bottomSheetDialog.getWindow().setAttributes(layoutParams);
                com.applovin.exoplayer2.a.r0_2.f(bottomSheetDialog, 7, bottomSheetDialog.findViewById(R.id.bt_close), layoutParams);
                return;
            }
            String id = movie.getId();
            // The lookups below assume the movie has a season, that season has an episode, and its
            // video list has an entry at seasonNumber. For example, seasonNumber 2 needs at least
            // three videos and reads the third.
            List<StreamLink> streamLinks = movie.getSeasons().get(0).getEpisodes().get(0).getVideos();
            int i = this.seasonNumber;
            // The server, HLS value and the three DRM values all come from the same video entry,
            // while the url still comes from qualityList entry 0.
            detailsFragment.mediaKey = PlaybackRequest.create(id, null, streamLinks.get(i).getServer(), "anime", this.title, qualityList.get(0).url, this.quality, null, this.year, this.poster, this.backdrop, this.overview, this.rating, this.runtimeMinutes, null, this.releaseDate, movie.getPremium(), movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getHls(), null, this.trailerUrl, this.width, this.height, detailsFragment.serverName, movie.getTitle(), this.ratingScore, movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getDrmUuid(), movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getDrmLicenseUri(), movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(i).getDrm());
            Intent intent = new Intent(detailsFragment.context, EasyPlexMainPlayer.class);
            // Uses the same extra keys as EpisodeStreamCallback and StreamLaunchClickListener.
            intent.putExtra("easyplex_media_key", detailsFragment.mediaKey);
            intent.putExtra("movie", movie);
            detailsFragment.context.startActivity(intent);
            return;
        }
        if (qualityList != null) {
            // Labels follow list order, so dialog row n matches qualityList.get(n).
            CharSequence[] labels = new CharSequence[qualityList.size()];
            for (int i = 0; i < qualityList.size(); i++) {
                labels[i] = qualityList.get(i).label;
            }
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(presenter.fragment.context, R.style.MyAlertDialogTheme);
            builder.setTitle(presenter.fragment.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            // CastSourceDialogListener receives the list whose order the labels follow, together
            // with the cast session and all metadata.
            builder.setItems(labels, new CastSourceDialogListener(this, this.castSession, this.movie, qualityList, this.seasonNumber, "anime", this.title, this.quality, this.year, this.poster, this.backdrop, this.overview, this.rating, this.runtimeMinutes, this.releaseDate, this.trailerUrl, this.width, this.height, this.ratingScore));
            builder.show();
            return;
        }
        // Reached only when a selection was wanted but no list arrived.
        Toast.makeText(presenter.fragment.context, "NULL", Toast.LENGTH_SHORT).show();
    }
}
