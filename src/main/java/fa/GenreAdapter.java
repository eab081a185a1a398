/*
 * Lists MediaItem titles by name and opens the anime details screen when a row is tapped.
 */
package fa;

import android.content.Intent;
import android.view.View;

import app.ui.lists.TitleListAdapter;
import content.MediaItem;

/** The signed-in user's favourite animes (My List); a tap opens the anime's details screen. */
public final class GenreAdapter extends TitleListAdapter<MediaItem> {
    @Override
    protected String titleOf(MediaItem item) {
        return item.getName();
    }

    @Override
    protected void onItemClick(View row, MediaItem item) {
        // The activity is named by a string, so renaming or moving it fails only at run time, when
        // startActivity throws ActivityNotFoundException.
        Intent intent = new Intent().setClassName(row.getContext(), "com.prinerex.ui.animes.AnimeDetailsActivity");
        intent.putExtra("movie", item);
        row.getContext().startActivity(intent);
    }
}
