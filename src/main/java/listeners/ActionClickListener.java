/*
 * Opens a details screen when a media card in a row is tapped. The kind picks the activity class,
 * and the tapped title goes into the "movie" extra of the Intent. The Intent is started from the
 * row adapter's context.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.prinerex.ui.moviedetails.MovieDetailsActivity;
import com.prinerex.ui.seriedetails.SerieDetailsActivity;

import app.ui.callbacks2.MediaRowAdapter;
import content.MediaItem;

/**
 * A title's card in a media row (app.ui.callbacks2.MediaRowAdapter) opens its details screen, the
 * title in the "movie" extra: kind 3 a series, kind 4 a movie.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    public ActionClickListener(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // owner must be a MediaRowViewHolder, or the cast throws ClassCastException before any
        // screen is picked.
        MediaRowAdapter adapter = ((MediaRowAdapter.MediaRowViewHolder) owner).adapter;
        Intent intent;
        switch (kind) {
            case 3:
                intent = new Intent(adapter.context, SerieDetailsActivity.class);
                break;
            case 4:
                intent = new Intent(adapter.context, MovieDetailsActivity.class);
                break;
            default:
                // Any kind other than 3 or 4 fails at tap time, not at construction.
                throw new IllegalStateException("No card click of kind " + kind);
        }
        // item must be a MediaItem; the cast also picks the Parcelable or Serializable form of
        // putExtra.
        intent.putExtra("movie", (MediaItem) item);
        adapter.context.startActivity(intent);
    }
}
