/*
 * TitleListAdapter builds the rows from each item's name, and a tap starts the details screen by
 * class name. RelatedHolder pairs an item with this adapter, so RelatedResultObserver can remove
 * that item from items and refresh once the server answers.
 */
package app.ui.lists;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import content.MediaItem;
import viewmodel.DetailRepositoryHolder;

/**
 * The signed-in user's favourite live channels (My List); a tap opens the channel's details
 * screen with it in the "movie" extra. A row removed from the favourites (callbacks
 * MultiActionClickListener 2) leaves the list once the server has answered.
 */
public final class RelatedAdapter extends TitleListAdapter<MediaItem> {
    public Context context;
    public DetailRepositoryHolder repository;

    @Override
    protected String titleOf(MediaItem item) {
        return item.getName();
    }

    @Override
    protected void onItemClick(View row, MediaItem item) {
        // The target is named by a string, so a renamed activity is found missing only at run
        // time, when startActivity throws.
        Intent intent = new Intent().setClassName(row.getContext(), "com.prinerex.ui.streaming.StreamingetailsActivity");
        intent.putExtra("movie", item);
        row.getContext().startActivity(intent);
    }

    /** A row of the list, as the remove dialog's listeners hold it. */
    public final class RelatedHolder {
        public final RelatedAdapter adapter = RelatedAdapter.this;
        /**
         * Holds the same instance as adapter.
         */
        public final RelatedAdapter outer = RelatedAdapter.this;
        public final MediaItem item;

        public RelatedHolder(MediaItem item) {
            this.item = item;
        }
    }
}
