package app.ui.callbacks2;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import content.MediaItem;

/**
 * A long press on a title's card in a home row shows the title's title (kind names the row
 * it was made for).
 */
public final class LongPressToastListener implements View.OnLongClickListener {
    public final RecyclerView.ViewHolder holder;
    public final MediaItem item;
    public final int kind;

    public LongPressToastListener(RecyclerView.ViewHolder holder, MediaItem item, int kind) {
        this.holder = holder;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        Toast.makeText(holder.itemView.getContext(), "" + item.getTitle(), Toast.LENGTH_SHORT).show();
        return false;
    }
}
