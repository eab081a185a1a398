/*
 * Routes a card click by its kind. Only kind 3 is handled: it gets the adapter through the owner
 * holder and starts MovieDetailsActivity from the adapter's context, with the item attached. Any
 * other kind throws.
 */
package dialogs;

import android.content.Intent;
import android.view.View;

import com.prinerex.ui.moviedetails.MovieDetailsActivity;

import app.ui.callbacks2.ContentAdapter;
import content.MediaItem;

/**
 * A title's card in a home row: kind 3, a movie of app.ui.callbacks2.ContentAdapter, opens the
 * movie's details screen, the movie in the "movie" extra.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    public ItemClickListener(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3: {
                // For kind 3, owner must be a ContentAdapter.ItemHolder and item a MediaItem, or
                // these casts throw ClassCastException.
                ContentAdapter adapter = ((ContentAdapter.ItemHolder) owner).adapter;
                Intent intent = new Intent(adapter.context, MovieDetailsActivity.class);
                intent.putExtra("movie", (MediaItem) item);
                adapter.context.startActivity(intent);
                return;
            }
            default:
                // Failing loudly means a listener built with an unmapped kind shows up at its
                // first click instead of doing nothing.
                throw new IllegalStateException("No card click of kind " + kind);
        }
    }
}
