/*
 * Lists media items as rows showing a poster and a title. Each bound row gets a
 * DetailsClickListener of kind 2 that carries its holder and item. Rows are diffed with the movie
 * grid's item callback, so both lists decide sameness and change in the same way.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.R;

import app.core.ImageLoader;
import app.ui.callbacks2.MovieGridAdapter;
import app.ui.dialogs.DetailsClickListener;
import content.MediaItem;
import x4.BaseListAdapter;

/**
 * A cast member's titles, page by page: each row's poster and title; a tap opens the title's
 * details screen (DetailsClickListener 2 picks it by type).
 */
public final class CastListAdapter extends BaseListAdapter<MediaItem, CastListAdapter.HomeViewHolder> {
    /** The same as the genre grid's: the same id, and equal. */
    public static final DiffUtil.ItemCallback<MediaItem> DIFF_CALLBACK = MovieGridAdapter.DIFF_CALLBACK;

    public final Context context;

    public CastListAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }

    @Override
    public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_cast_filmography, parent, false));
    }

    @Override
    public void onBindViewHolder(HomeViewHolder holder, int position) {
        MediaItem item = getItem(position);
        // A null item leaves the row untouched, so a recycled holder keeps the poster, title and
        // click listener of the item it showed before.
        if (item != null) {
            ImageLoader.loadImage(context, holder.poster, item.getPosterPath());
            // Falls back to the name when there is no title: an item with a null title and the
            // name "X" shows "X".
            holder.title.setText(item.getTitle() != null ? item.getTitle() : item.getName());
            holder.itemView.setOnClickListener(new DetailsClickListener(2, holder, item));
        }
    }

    public final class HomeViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets code that holds only a row reach its adapter and context.
         */
        public final CastListAdapter outer = CastListAdapter.this;
        public final ImageView poster;
        public final TextView title;

        public HomeViewHolder(View view) {
            super(view);
            poster = view.findViewById(R.id.filmography_poster);
            title = view.findViewById(R.id.filmography_title);
        }
    }
}
