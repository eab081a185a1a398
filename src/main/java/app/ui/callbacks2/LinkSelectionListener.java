/*
 * Receives the link resolver's result for one chosen server and hands it on to a
 * StreamQualityCallback built with the same row, Cast session, item and episode details. onError
 * and onQualitiesLoaded each build a new callback from the stored fields and call the same method
 * on it. The result is therefore handled exactly as StreamQualityCallback handles it.
 */
package app.ui.callbacks2;

import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import content.MediaItem;
import quality.QualityOption;
import resolver.LinkResolver;

/**
 * The qualities the link resolver found for a featured anime's first episode on the server the
 * user picked (ServerSelectListener 0), handed to the first commit's StreamQualityCallback: one
 * quality plays at once (the Cast device, the player chooser or the built-in player), several
 * are offered (CastSourceDialogListener).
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
        // The holder must be a CategoryHolder: it is cast both for the superclass's enclosing
        // instance and for this field, so any other DetailPresenterHelper throws
        // ClassCastException.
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

    /** The first commit's callback of these qualities, with the same values. */
    private StreamQualityCallback qualities() {
        // Arguments follow the same order the constructor takes after the holder, so adding a
        // field means changing both argument lists in step.
        return new StreamQualityCallback(row, castSession, item, which, fileName, originalTitle, episodeTmdb, seasonTitle,
                episodeId, seasonId, episodeName, seasonNumber, currentEpisodeId, poster, skipIntroEnabled,
                skipIntroDuration, rating);
    }

    @Override
    public void onError() {
        qualities().onError();
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean multiple) {
        // The qualities and the multiple flag pass through unchanged; the callee decides whether
        // to play at once or offer a choice.
        qualities().onQualitiesLoaded(qualities, multiple);
    }
}
