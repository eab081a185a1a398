/*
 * Starts the main player for a link chosen in a category dialog. The constructor captures the
 * media details at the time the dialog is built. On click, they are combined with the media item's
 * id, premium value, name and title and with the URL at position in the quality list. The result
 * goes through ClassOverrideChecker.create to build a media model, which is stored on the adapter
 * and sent to the player activity. The dialog is hidden after the activity starts.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import content.MediaItem;
import model.ClassOverrideChecker;
import quality.QualityOption;

import java.util.ArrayList;

public final class PlayerLaunchClickListener3
implements View.OnClickListener {
    public final String displayName;
    public final MediaItem movie;
    public final String genre;
    public final float mediaScore;
    public final Dialog dialog;
    public final String source;
    public final int mediaFlag;
    /**
     * Despite its name, this list holds QualityOption entries, and position indexes into it.
     */
    public final ArrayList seasonList;
    /**
     * The type is boxed, but onClick unboxes both startPosition and endPosition, so a null value
     * throws NullPointerException on click.
     */
    public final Integer startPosition;
    public final int linkIndex;
    public final String backdropPath;
    public final Integer seasonNumber;
    public final int position;
    public final String originalTitle;
    public final Integer endPosition;
    public final String rating;
    public final String posterPath;
    public final String year;
    public final String overview;
    public final String referer;
    public final String releaseDate;
    public final CategoryAdapter.CategoryHolder.EpisodeShareHolder owner;
    public final String seriesTitle;
    public final String subtitle;

    public PlayerLaunchClickListener3(CategoryAdapter.CategoryHolder.EpisodeShareHolder episodeShareHolder, MediaItem mediaItem, String string, String string2, String string3, ArrayList arrayList, int n, String string4, Integer n2, String string5, String string6, String string7, String string8, String string9, String string10, int n3, String string11, Integer n4, Integer n5, float f, String string12, String string13, int n6, Dialog dialog) {
        this.owner = episodeShareHolder;
        this.movie = mediaItem;
        this.originalTitle = string;
        this.seriesTitle = string2;
        this.posterPath = string3;
        this.seasonList = arrayList;
        this.position = n;
        this.backdropPath = string4;
        this.seasonNumber = n2;
        this.displayName = string5;
        this.year = string6;
        this.genre = string7;
        this.rating = string8;
        this.overview = string9;
        this.releaseDate = string10;
        this.mediaFlag = n3;
        this.source = string11;
        this.startPosition = n4;
        this.endPosition = n5;
        this.mediaScore = f;
        this.subtitle = string12;
        this.referer = string13;
        this.linkIndex = n6;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        CategoryAdapter categoryAdapter = this.owner.holder.outer;
        MediaItem mediaItem = this.movie;
        String id = mediaItem.getId();
        // position must lie within the list, or get throws IndexOutOfBoundsException.
        String url = ((QualityOption) this.seasonList.get(this.position)).url;
        Integer number = mediaItem.getPremium();
        String mediaName = mediaItem.getName();
        int start = this.startPosition;
        int end = this.endPosition;
        // The model is stored on the adapter before the intent reads it, so the adapter keeps the
        // last launched model. Three arguments are passed as null.
        categoryAdapter.mediaModel = ClassOverrideChecker.create(id, null, this.originalTitle, this.seriesTitle,
                this.posterPath, url, this.backdropPath, null, this.seasonNumber, this.displayName, this.year,
                this.genre, this.rating, this.overview, null, this.releaseDate, number, this.mediaFlag, mediaName,
                this.source, start, end, categoryAdapter.mediaOption, mediaItem.getTitle(), this.mediaScore,
                this.subtitle, this.referer, this.linkIndex);
        Intent intent = new Intent(categoryAdapter.context, EasyPlexMainPlayer.class);
        // The player receives the built model under its media key and the raw MediaItem under
        // "movie".
        intent.putExtra("easyplex_media_key", categoryAdapter.mediaModel);
        intent.putExtra("movie", mediaItem);
        categoryAdapter.context.startActivity(intent);
        // hide() runs after startActivity, so the dialog is hidden rather than dismissed when the
        // user comes back.
        this.dialog.hide();
    }
}
