/*
 * Handles a long press by toasting a movie's title. mode chooses which holder type supplies the
 * context: 0 for MovieListAdapter rows, any other value for MovieRowAdapter rows. It returns
 * false, leaving the long click unconsumed.
 */
package app.ui.callbacks2;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import content.MediaItem;

public final class MovieLongClickListener implements View.OnLongClickListener {
    public final int mode;
    public final RecyclerView.ViewHolder holder;
    public final MediaItem movie;

    public MovieLongClickListener(RecyclerView.ViewHolder holder, MediaItem movie, int mode) {
        super();
        this.mode = mode;
        this.holder = holder;
        this.movie = movie;
    }

    @Override
    public final boolean onLongClick(View v) {
        switch (mode) {
            case 0:
                // holder must be of the type the mode expects, or the cast throws
                // ClassCastException.
                Toast.makeText(((MovieListAdapter.MovieViewHolder) holder).outer.context, "" + movie.getTitle(), Toast.LENGTH_SHORT).show();
                break;
            default:
                Toast.makeText(((MovieRowAdapter.MovieRowViewHolder) holder).outer.context, "" + movie.getTitle(), Toast.LENGTH_SHORT).show();
                break;
        }
        return false;
    }
}
