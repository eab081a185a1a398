/*
 * Opens the anime details screen when a media card in a row is tapped. The title goes into the
 * "movie" extra and the activity is started from the row adapter's context.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.prinerex.ui.animes.AnimeDetailsActivity;

import app.ui.callbacks2.MediaRowAdapter;
import content.MediaItem;

/**
 * A title's card in a media row (app.ui.callbacks2.MediaRowAdapter) opens its details screen, the
 * title in the "movie" extra: kind 4 an anime.
 */
public final class ItemActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    public ItemActionClickListener(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4: {
                // The adapter is reached only inside this case, so an unknown kind throws without
                // ever casting owner.
                MediaRowAdapter adapter = ((MediaRowAdapter.MediaRowViewHolder) owner).adapter;
                Intent intent = new Intent(adapter.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", (MediaItem) item);
                adapter.context.startActivity(intent);
                return;
            }
            default:
                // Any kind but 4 fails at tap time, not when the listener is built.
                throw new IllegalStateException("No card click of kind " + kind);
        }
    }
}
