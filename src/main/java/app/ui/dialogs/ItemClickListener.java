/*
 * Opens a details screen when a list card is tapped: onClick switches on kind, casts owner and
 * item, and detailsScreen maps the title's type to an activity class name that an explicit intent
 * launches with the title attached.
 */
package app.ui.dialogs;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import content.MediaItem;

/**
 * Click handler of list items; kind picks how the owner and the item are read. Kind 1: a card of
 * MovieListAdapter opens its title's details screen (by the title's type: a movie, a series, an
 * anime or a live channel), the title in the "movie" extra.
 */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * Only 1 has a branch; any other kind leaves the tap doing nothing.
     */
    public final int kind;
    public final Object owner;
    public final Object item;

    public ItemClickListener(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                MovieListAdapter.MovieViewHolder holder = (MovieListAdapter.MovieViewHolder) owner;
                MediaItem media = (MediaItem) item;
                // The holder's item view supplies the context both for naming the target class and
                // for starting it.
                Context context = holder.itemView.getContext();
                Intent intent = new Intent().setClassName(context, detailsScreen(media.getType()));
                intent.putExtra("movie", media);
                context.startActivity(intent);
                return;
            }
            default:
                break;
        }
    }

    /**
     * The details screen of a title of this type ("movie", "serie", "anime", "streaming"), by the
     * name the manifest declares it under.
     */
    public static String detailsScreen(String type) {
        if ("serie".equals(type)) {
            return "com.prinerex.ui.seriedetails.SerieDetailsActivity";
        }
        if ("anime".equals(type)) {
            return "com.prinerex.ui.animes.AnimeDetailsActivity";
        }
        if ("streaming".equals(type)) {
            return "com.prinerex.ui.streaming.StreamingetailsActivity";
        }
        // Any other value, including null or "movie", falls through to the movie screen; calling
        // equals on the literal keeps a null type from throwing.
        return "com.prinerex.ui.moviedetails.MovieDetailsActivity";
    }
}
