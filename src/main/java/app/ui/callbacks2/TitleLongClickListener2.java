/*
 * Shows the item's name in a short toast on a long press and returns false, leaving the event
 * unconsumed.
 */
package app.ui.callbacks2;

import android.view.View;
import android.widget.Toast;

import content.MediaItem;

public final class TitleLongClickListener2 implements View.OnLongClickListener {
    public final ContentAdapter.ItemHolder holder;
    public final MediaItem media;

    public TitleLongClickListener2(ContentAdapter.ItemHolder holder, MediaItem media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public boolean onLongClick(View view) {
        // Concatenating with "" turns a null name into the text "null" rather than throwing.
        Toast.makeText(this.holder.outer.context, ""+this.media.getName(), Toast.LENGTH_SHORT).show();
        return false;
    }
}
