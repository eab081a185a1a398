/*
 * Shows a list of media items as rows with a title, label, badge, poster and caption, and wires
 * each row's taps by item type. The movies list and the context are set from outside. getItemCount
 * treats a null list as empty, and onBindViewHolder reads the item through the holder's back
 * reference to this adapter.
 */
package app.ui.callbacks2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import content.MediaItem;
import app.core.ImageLoader;
import app.binding.RowItemBinding;
import listeners.ActionClickListener;
import app.ui.dialogs.ClickDispatcher;
import listeners.ItemActionClickListener;

public final class MediaRowAdapter extends RecyclerView.Adapter {

    /**
     * ImageLoader uses this for posters, so it must be set before rows bind.
     */
    public Context context;
    /**
     * Null means zero rows; a non-null list must cover every position that gets bound.
     */
    public List<MediaItem> movies;

    public final class MediaRowViewHolder extends ViewHolder {
        public final MediaRowAdapter this$0 = MediaRowAdapter.this;

        public static final int viewType = 0;
        /**
         * The same adapter as this$0, kept as the holder's route to movies and context during
         * binding.
         */
        public final MediaRowAdapter adapter;
        public final RowItemBinding binding;

        public MediaRowViewHolder(RowItemBinding binding) {
            super(binding.getRoot());
            this.adapter = MediaRowAdapter.this;
            this.binding = binding;
        }

    }

    /** A row under the name some listeners give it. */
    public abstract class ViewHolder extends RecyclerView.ViewHolder {
        public static int INIT_STATE;
        public final MediaRowAdapter this$0 = MediaRowAdapter.this;
        public final MediaRowAdapter owner = MediaRowAdapter.this;

        protected ViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. viewType is ignored,
        // since every row uses this one holder.
        return new MediaRowViewHolder(RowItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MediaRowViewHolder holder = (MediaRowViewHolder) viewHolder;
        MediaRowAdapter adapter = holder.adapter;
        final MediaItem movie = adapter.movies.get(position);

        // Both branches set visibility because recycled holders keep the last row's state. A null
        // label hides the view.
        if (movie.getLabel() != null) {
            holder.binding.label.setVisibility(View.VISIBLE);
            holder.binding.label.setText(movie.getLabel());
        } else {
            holder.binding.label.setVisibility(View.GONE);
        }

        // The type picks the long-click and click handlers, and every type sets the title. Any
        // other type clears the handlers the recycled holder last had. A null type throws
        // NullPointerException in the switch.
        switch (movie.getType()) {
            case "anime":
                holder.binding.title.setText(movie.getTitle());
                // Each long-click listener gets the holder, the item and 0. Anime taps use
                // ItemActionClickListener, while movie and serie taps use ActionClickListener with
                // codes 4 and 3.
                holder.binding.container.setOnLongClickListener(new AnimeLongClickListener(holder, movie, 0));
                holder.binding.container.setOnClickListener(new ItemActionClickListener(4, holder, movie));
                break;
            case "movie":
                holder.binding.container.setOnLongClickListener(new TitleLongClickListener(holder, movie, 0));
                holder.binding.container.setOnClickListener(new ActionClickListener(4, holder, movie));
                holder.binding.title.setText(movie.getTitle());
                break;
            case "serie":
                holder.binding.title.setText(movie.getTitle());
                holder.binding.container.setOnLongClickListener(new SubtitleLongClickListener(holder, movie, 0));
                holder.binding.container.setOnClickListener(new ActionClickListener(3, holder, movie));
                break;
            default:
                holder.binding.title.setText(movie.getTitle());
                holder.binding.container.setOnLongClickListener(null);
                holder.binding.container.setOnClickListener(null);
                break;
        }

        // Only a flag of exactly 1 shows the badge; for example, 0 or 2 hides it.
        if (movie.getBadgeFlag() == 1) {
            holder.binding.badge.setVisibility(View.VISIBLE);
        } else {
            holder.binding.badge.setVisibility(View.GONE);
        }
        // The image loads on each bind, so a recycled image view gets the new poster path.
        ImageLoader.loadImage(adapter.context, holder.binding.image, movie.getPosterPath());
        // Set on each bind, overwriting the caption the recycled row showed before.
        holder.binding.caption.setText(movie.getSubLabel());
    }

    @Override
    public final int getItemCount() {
        List<MediaItem> list = movies;
        if (list != null) {
            return list.size();
        }
        return 0;
    }
}
