/*
 * Binds a list of MediaItem entries to cards that show a label, name, premium badge, star rating,
 * poster and overview, using one ItemBinding per row. The context and movies fields are set from
 * outside and read on every bind, and a null list counts as empty.
 */
package app.ui.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemBinding;
import content.MediaItem;
import app.core.ImageLoader;

import java.util.List;

public final class MovieListAdapter extends RecyclerView.Adapter
{
    public Context context;
    public List<MediaItem> movies;

    @Override
    public final int getItemCount() {
        final List<MediaItem> movies = this.movies;
        int size;
        // A null list yields zero rows, so onBindViewHolder is never called and its unchecked
        // get() is not reached.
        if (movies != null) {
            size = movies.size();
        }
        else {
            size = 0;
        }
        return size;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final MovieViewHolder movieViewHolder = (MovieViewHolder)viewHolder;
        final MediaItem mediaItem = this.movies.get(position);
        final ItemBinding binding = movieViewHolder.binding;
        // Both branches set visibility because rows are recycled; GONE also removes the label's
        // space, so a row without a label collapses instead of leaving a gap.
        if (mediaItem.getLabel() != null) {
            binding.label.setVisibility(View.VISIBLE);
            binding.label.setText(mediaItem.getLabel());
        }
        else {
            binding.label.setVisibility(View.GONE);
        }
        binding.title.setText(mediaItem.getName());
        // Only premium value 1 shows the badge. Other values hide it.
        if (mediaItem.getPremium() == 1) {
            binding.premiumBadge.setVisibility(View.VISIBLE);
        } else {
            binding.premiumBadge.setVisibility(View.GONE);
        }
        // A new listener is made on each bind so it carries the item now at this position, not one
        // left over from a recycled row.
        binding.card.setOnClickListener(new ItemClickListener(1, movieViewHolder, mediaItem));
        // The bar gets half the rating, so a rating of 8 shows 4 stars, while the text shows the
        // unhalved value.
        binding.ratingBar.setRating(mediaItem.getRating() / 2.0f);
        binding.ratingText.setText(String.valueOf(mediaItem.getRating()));
        // Reads the adapter's context, so context must be assigned before the first row binds.
        ImageLoader.loadImage(this.context, binding.poster, mediaItem.getPosterPath());
        binding.description.setText(mediaItem.getOverview());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        return new MovieViewHolder(ItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    public final class MovieViewHolder extends RecyclerView.ViewHolder
    {
        public static final int viewType = 0;

        public final ItemBinding binding;

        public MovieViewHolder(final ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
