/*
 * Feeds a RecyclerView with media items. onCreateViewHolder inflates an ItemBinding for each row
 * and wraps it in a MovieViewHolder. onBindViewHolder then fills that binding from the item at the
 * given position with title, badges, rating, poster and label. The context and movies fields are
 * public, and the caller must set them before rows are bound; the poster loader uses the context.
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
import app.ui.listeners.MultiClickListener;
import content.MediaItem;

import java.util.List;
import java.util.Locale;

/**
 * The MovieListAdapter3 class, which extends the RecyclerView.Adapter class.
 */
public final class MovieListAdapter3 extends RecyclerView.Adapter {

    /**
     * The context.
     */
    public Context context;
    /**
     * The movies.
     */
    public List<MediaItem> movies;

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so no rows are bound until movies is assigned.
        List<MediaItem> list = this.movies;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MovieViewHolder holder = (MovieViewHolder) viewHolder;
        MediaItem movie = this.movies.get(position);

        // Only right-to-left default locales swap the label background for the mirrored drawable.
        if (ImageLoader.isRtl(Locale.getDefault())) {
            holder.binding.label.setBackgroundResource(R.drawable.bg_label_rtl);
        }

        // Each optional view is set in both branches so that a recycled row never keeps the badge
        // of the item it showed before.
        if (movie.getBadge() != null) {
            holder.binding.badgeText.setText(movie.getBadge());
            holder.binding.badgeText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.badgeText.setVisibility(View.GONE);
        }
        // A marker of exactly 1 shows the series badge, and any other value hides it.
        if (movie.getMarker() == 1) {
            holder.binding.seriesBadge.setVisibility(View.VISIBLE);
        } else {
            holder.binding.seriesBadge.setVisibility(View.GONE);
        }
        holder.binding.textTitle.setText(movie.getTitle());
        if (movie.getMarker() == 1) {
            holder.binding.seriesBadge.setVisibility(View.VISIBLE);
        } else {
            holder.binding.seriesBadge.setVisibility(View.GONE);
        }
        // A new listener is created on every bind, so a click always carries this row's current
        // item.
        holder.binding.rootLayout.setOnClickListener(new MultiClickListener(5,  holder, movie));

        // The bar gets half the rating, so a rating of 8.0 fills four stars, while the text shows
        // the unscaled value.
        float rating = movie.getRating() / 2.0F;
        holder.binding.ratingBar.setRating(rating);
        String ratingText = String.valueOf(movie.getRating());
        holder.binding.ratingText.setText(ratingText);

        ImageLoader.loadImage(this.context, holder.binding.imagePoster, movie.getPosterPath());
        holder.binding.label.setText(movie.getLabel());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemBinding binding = ItemBinding.inflate(inflater, parent);
        return new MovieViewHolder(binding);
    }

    public final class MovieViewHolder extends RecyclerView.ViewHolder {
        public final MovieListAdapter3 outer = MovieListAdapter3.this;
        /**
         * The binding.
         */
        public final ItemBinding binding;

        public static final int Companion = 0;

        /**
         * Creates the MovieViewHolder.
         *
         * @param binding The binding
         */
        public MovieViewHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
