/*
 * Click handler for one stream option in a dialog. It looks up the StreamLink at the stored
 * position in the media item's video list, starts playback with it, and then hides the dialog. The
 * type set at construction picks the route: 0 streams through ImageLoader using the category
 * adapter's context, and any other value hands the link to the cast session holder's playStream.
 * The stored view holder must match the type, because each branch casts it to a different class.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import content.MediaItem;
import app.core.ImageLoader;
import search.ui.CastManager;
import streams.StreamLink;

public final class DialogOptionClickListener implements View.OnClickListener {
    public final int type;

    public final Dialog dialog;
    public final MediaItem item;
    public final int position;
    public final RecyclerView.ViewHolder viewHolder;

    public DialogOptionClickListener(RecyclerView.ViewHolder viewHolder, MediaItem item, int position, Dialog dialog, int type) {
        this.type = type;
        this.viewHolder = viewHolder;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Dialog dialog = this.dialog;
        int position = this.position;
        MediaItem mediaItem = this.item;
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        switch (type) {
            case 0: {
                CategoryAdapter adapter = ((CategoryAdapter.CategoryHolder) viewHolder).outer;
                Context context = adapter.context;
                // The position must be a valid index into getVideos(), or get throws before
                // anything plays.
                String link = ((StreamLink) mediaItem.getVideos().get(position)).getLink();
                ImageLoader.startStreaming(context, mediaItem, link, 0, (StreamLink) mediaItem.getVideos().get(position));
                // Dialog.hide keeps the dialog, so it can be shown again.
                dialog.hide();
                break;
            }
            default: {
                CastManager.CastSessionHolder holder = (CastManager.CastSessionHolder) viewHolder;
                holder.playStream(mediaItem, position, (StreamLink) mediaItem.getVideos().get(position));
                dialog.hide();
                break;
            }
        }
    }
}
