/*
 * Shows the item's title in a short toast on long press and returns false, which reports the event
 * as not consumed. String concatenation turns a null title into "null".
 */
package app.ui.callbacks2;

import android.view.View;
import android.widget.Toast;

import content.MediaItem;

public final class ToastLongClickListener implements View.OnLongClickListener {

    public final MediaListAdapter.ItemHolder holder;
    public final MediaItem item;

    public ToastLongClickListener(MediaListAdapter.ItemHolder holder, MediaItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View v) {
        Toast.makeText(holder.adapter.context, "" + item.getTitle(), Toast.LENGTH_SHORT).show();
        return false;
    }
}
