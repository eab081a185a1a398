/*
 * Shows a short toast naming the item when a list row is long-pressed. The type code picks the
 * holder class to cast to, whose adapter context is used: 0 is media row, 1 media list, 2 movie
 * list, and any other value pinned. Codes 0 and 1 show the title, while 2 and the default show the
 * name.
 */
package app.ui.callbacks2;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import content.MediaItem;

public final class TitleLongClickListener implements View.OnLongClickListener {

    public final int type;
    public final MediaItem mediaItem;
    public final RecyclerView.ViewHolder viewHolder;

    public TitleLongClickListener(RecyclerView.ViewHolder viewHolder, MediaItem mediaItem, int i) {
        this.type = i;
        this.viewHolder = viewHolder;
        this.mediaItem = mediaItem;
    }

    @Override
    public final boolean onLongClick(View view) {
        int i = this.type;
        MediaItem mediaItem = this.mediaItem;
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        // Every branch returns false, so the view does not treat the long press as consumed.
        switch (i) {
            case 0:
                MediaRowAdapter.MediaRowViewHolder mediaRowViewHolder = (MediaRowAdapter.MediaRowViewHolder) viewHolder;
                // The empty-string concatenation shows a null title as the text null.
                Toast.makeText(mediaRowViewHolder.adapter.context, "" + mediaItem.getTitle(), Toast.LENGTH_SHORT).show();
                return false;
            case 1:
                MediaListAdapter.MediaViewHolder mediaViewHolder = (MediaListAdapter.MediaViewHolder) viewHolder;
                Toast.makeText(mediaViewHolder.adapter.context, "" + mediaItem.getTitle(), Toast.LENGTH_SHORT).show();
                return false;
            case 2:
                MovieListAdapter2.MovieViewHolder movieViewHolder = (MovieListAdapter2.MovieViewHolder) viewHolder;
                Toast.makeText(movieViewHolder.adapter.context, "" + mediaItem.getName(), Toast.LENGTH_SHORT).show();
                return false;
            default:
                PinnedAdapter.PinnedViewHolder pinnedViewHolder = (PinnedAdapter.PinnedViewHolder) viewHolder;
                Toast.makeText(pinnedViewHolder.adapter.context, "" + mediaItem.getName(), Toast.LENGTH_SHORT).show();
                return false;
        }
    }
}
