/*
 * RecyclerView adapter that shows movies as cards. Each position binds one MediaItem from movies
 * into an ItemBinding: title, badges, rating and poster, plus click and long-click listeners.
 * movies and context are public fields that the owner sets; a null list gives zero items. Each
 * holder keeps a reference to its adapter, so listeners given only the holder can reach the
 * context.
 */
package app.ui.callbacks2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.R;

import app.binding.ItemBinding;
import app.core.ImageLoader;
import app.ui.listeners.MediaItemClickListener;
import content.MediaItem;

import java.util.List;
import java.util.Locale;

public final class MovieListAdapter extends RecyclerView.Adapter {

    /**
     * May be null, in which case getItemCount reports zero and nothing is bound.
     */
    public List<MediaItem> movies;

    /**
     * Used by the poster loader and, through the holder, by the long-click toast.
     */
    public Context context;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ItemBinding itemBinding = ItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new MovieViewHolder(itemBinding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MovieViewHolder movieViewHolder = (MovieViewHolder) viewHolder;
        // The label gets the right-to-left background only when the default locale reads right to
        // left.
        boolean isRTL = ImageLoader.isRtl(Locale.getDefault());
        if (isRTL) {
            movieViewHolder.binding.labelView.setBackgroundResource(R.drawable.bg_label_rtl);
        }

        final MovieListAdapter adapter = movieViewHolder.outer;
        // The holder's outer adapter is this same adapter, so this reads this adapter's own list.
        final MediaItem item = adapter.movies.get(position);
        // A null subtitle hides the title view entirely (GONE), so the row takes no space for it.
        if (item.getSubtitle() != null) {
            movieViewHolder.binding.titleView.setText(item.getSubtitle());
            movieViewHolder.binding.titleView.setVisibility(View.VISIBLE);
        } else {
            movieViewHolder.binding.titleView.setVisibility(View.GONE);
        }

        // Only the value 1 shows a badge; any other flag value hides it.
        if (item.getBadgeFlag() == 1) {
            movieViewHolder.binding.badgeView.setVisibility(View.VISIBLE);
        } else {
            movieViewHolder.binding.badgeView.setVisibility(View.GONE);
        }

        if (item.getHdFlag() == 1) {
            movieViewHolder.binding.hdBadge.setVisibility(View.VISIBLE);
        } else {
            movieViewHolder.binding.hdBadge.setVisibility(View.GONE);
        }
        movieViewHolder.binding.nameView.setText(item.getTitle());
        // Mode 0 makes the long-click listener cast the holder to MovieListAdapter.MovieViewHolder
        // and toast the title.
        movieViewHolder.binding.clickTarget.setOnLongClickListener(new MovieLongClickListener(movieViewHolder, item, 0));
        movieViewHolder.binding.clickTarget.setOnClickListener(new MediaItemClickListener(3, movieViewHolder, item));

        if (item.getHdFlag() == 1) {
            movieViewHolder.binding.hdBadge.setVisibility(View.VISIBLE);
        } else {
            movieViewHolder.binding.hdBadge.setVisibility(View.GONE);
        }
        // The bar gets half the stored rating, so a rating of 8 shows 4 stars, while the text
        // shows the unhalved value.
        movieViewHolder.binding.ratingBar.setRating(item.getRating() / 2.0f);
        movieViewHolder.binding.ratingText.setText(String.valueOf(item.getRating()));

        // The poster loads through the adapter's context, which must be set before binding.
        ImageLoader.loadImage(adapter.context, movieViewHolder.binding.posterView, item.getPosterPath());
        movieViewHolder.binding.labelView.setText(item.getOverview());
    }

    @Override
    public final int getItemCount() {
        List<MediaItem> items = movies;
        return items != null ? items.size() : 0;
    }

    public final class MovieViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final ItemBinding binding;
        /**
         * Lets listeners that hold only the view holder reach this adapter's context.
         */
        public final MovieListAdapter outer = MovieListAdapter.this;

        public MovieViewHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
