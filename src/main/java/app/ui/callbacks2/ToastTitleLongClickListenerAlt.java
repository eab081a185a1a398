/*
 * Handles a long press on a top-ten row in the same way: it toasts the movie's title on the row
 * adapter's context and returns false, leaving the long click unconsumed.
 */
package app.ui.callbacks2;

import android.view.View;
import android.widget.Toast;

import content.MediaItem;

public final class ToastTitleLongClickListenerAlt implements View.OnLongClickListener {
    public final TopTenAdapter.TopTenViewHolder owner;
    public final MediaItem movie;

    public ToastTitleLongClickListenerAlt(TopTenAdapter.TopTenViewHolder owner, MediaItem movie) {
        this.owner = owner;
        this.movie = movie;
    }

    @Override
    public final boolean onLongClick(View v) {
        Toast.makeText(this.owner.outer.context, "" + movie.getTitle(), Toast.LENGTH_SHORT).show();
        return false;
    }
}
