/*
 * Binds media items into rows built from ItemBinding and holds the same caller-filled context and
 * items fields as the grid adapter. The row's listeners come from a switch on the type string, and
 * the row also shows a label line. bindItem works in a fixed order: right-to-left label
 * background, badge, marker reset, per-type title and listeners, flag badge, rating, poster and
 * label text.
 */
package app.ui.callbacks2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.R;

import app.binding.ItemBinding;
import app.core.ImageLoader;
import app.ui.dialogs.ActionClickListener3;
import app.ui.dialogs.ClickDispatcher2;
import app.ui.listeners.MultiClickListener;
import content.MediaItem;

import java.util.List;
import java.util.Locale;

public final class MovieRowAdapter extends RecyclerView.Adapter {

    /**
     * Owned by the caller: the adapter reads context for poster loading and items for counting and
     * binding, but never assigns either one.
     */
    public Context context;
    public List<MediaItem> items;


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBinding binding = ItemBinding.inflateFor(LayoutInflater.from(parent.getContext()), parent);
        return new MovieRowViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns MovieRowViewHolder.
        MovieRowViewHolder movieViewHolder = (MovieRowViewHolder) holder;
        movieViewHolder.bindItem(position);
    }


    @Override
    public int getItemCount() {
        // A null list reports zero rows, so bindItem is never reached without a list.
        if (items != null) {
            return items.size();

        } else return 0;
    }

    public final class MovieRowViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final ItemBinding binding;
        public final MovieRowAdapter outer = MovieRowAdapter.this;

        public MovieRowViewHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        public void bindItem(int position) {

            // In a right-to-left default locale the label gets the mirrored background. Nothing
            // here sets a background for left-to-right locales, so the layout's own background
            // stays in that case.
            if (ImageLoader.isRtl(Locale.getDefault())) {
                binding.labelText.setBackgroundResource(R.drawable.bg_label_rtl);
            }

            MediaItem mediaItem = MovieRowAdapter.this.items.get(position);


            if (ImageLoader.isRtl(Locale.getDefault())) {
                binding.labelText.setBackgroundResource(R.drawable.bg_label_rtl);
            }

            if (mediaItem.getBadge() != null) {
                binding.badgeText.setText(mediaItem.getBadge());
                binding.badgeText.setVisibility(View.VISIBLE);
            } else {
                binding.badgeText.setVisibility(View.GONE);
            }


            // Reset on every bind because holders are recycled. Only anime and serie items with
            // marker 1 turn it back on.
            binding.marker.setVisibility(View.GONE);

            // Only "anime", "movie" and "serie" set click listeners. Any other type sets the title
            // and clears both listeners, and a null type throws NullPointerException.
            switch (mediaItem.getType()) {


                case "anime" -> {
                    binding.titleText.setText(mediaItem.getTitle());

                    binding.itemLayout.setOnLongClickListener(new ItemLongClickListener(this, mediaItem, 1));
                    binding.itemLayout.setOnClickListener(new ClickDispatcher2(5, this, mediaItem));

                    if (mediaItem.getMarker() == 1) {
                        binding.marker.setVisibility(View.VISIBLE);
                    }

                }

                case "movie" -> {
                    binding.itemLayout.setOnLongClickListener(new MovieLongClickListener2(this, mediaItem, 2));
                    binding.itemLayout.setOnClickListener(new ActionClickListener3(6, this, mediaItem));
                    binding.titleText.setText(mediaItem.getTitle());
                }

                case "serie" -> {

                    binding.titleText.setText(mediaItem.getTitle());
                    binding.itemLayout.setOnLongClickListener(new MovieLongClickListener(this, mediaItem, 1));
                    binding.itemLayout.setOnClickListener(new MultiClickListener(4, this, mediaItem));

                    if (mediaItem.getMarker() == 1) {
                        binding.marker.setVisibility(View.VISIBLE);
                    }

                }

                default -> {
                    binding.titleText.setText(mediaItem.getTitle());
                    // Clearing both listeners matters on a recycled row. Without it, a holder last
                    // bound to an anime, movie or serie item would keep that item's listeners.
                    binding.itemLayout.setOnLongClickListener(null);
                    binding.itemLayout.setOnClickListener(null);
                }

            }

            if (mediaItem.getBadgeFlag() == 1) {
                binding.flagBadge.setVisibility(View.VISIBLE);
            } else {
                binding.flagBadge.setVisibility(View.GONE);
            }

            // Halved for the bar and shown raw in the text, e.g. 8.0 gives 4 stars and the text
            // "8.0". A null rating throws NullPointerException when it is unboxed.
            Float rating = mediaItem.getRating();
            binding.ratingBar.setRating((rating / 2));

            String ratingText = String.valueOf(mediaItem.getRating());
            binding.ratingText.setText(ratingText);

            ImageLoader.loadImage(context, binding.image, mediaItem.getPosterPath());

            // Set on every bind, so a recycled row never keeps an earlier item's label. A null
            // label leaves the view with no text.
            String runTime = mediaItem.getLabel();
            binding.labelText.setText(runTime);

        }

    }
}
