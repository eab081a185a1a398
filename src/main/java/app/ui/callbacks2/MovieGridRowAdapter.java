/*
 * Shows a list of media items as pinned-style rows, each bound through the item_pinned
 * data-binding layout. The caller fills the public context and items fields. getItemCount reads
 * items, and each MovieGridRowViewHolder indexes into the same list when bound, so row positions
 * follow list order. The item's type string decides which click and long-click listeners a row
 * gets, and every listener receives the holder and the item.
 */
package app.ui.callbacks2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.R;

import java.util.List;

import app.binding.PinnedItemBinding;
import app.core.ImageLoader;
import app.ui.dialogs.ActionClickListener3;
import app.ui.dialogs.ActionClickListener2;
import app.ui.dialogs.ClickDispatcher;
import content.MediaItem;

public final class MovieGridRowAdapter extends PinnedAdapter {

    /**
     * Passed to ImageLoader.loadImage for every poster. Neither public field is assigned anywhere
     * in this class.
     */
    public Context context;
    public List<MediaItem> items;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PinnedItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_pinned, parent, false);
        return new MovieGridRowViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns MovieGridRowViewHolder.
        MovieGridRowViewHolder viewHolder = (MovieGridRowViewHolder) holder;

        viewHolder.bindItem(position);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so bindItem never runs while items is unset.
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    public final class MovieGridRowViewHolder extends PinnedAdapter.PinnedViewHolder {
        public final MovieGridRowAdapter this$0 = MovieGridRowAdapter.this;
        public static final int viewType = 0;
        public final PinnedItemBinding binding;

        public MovieGridRowViewHolder(PinnedItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        public void bindItem(int position) {

            MediaItem mediaItem = MovieGridRowAdapter.this.items.get(position);


            if (mediaItem.getBadge() != null) {
                binding.badgeText.setText(mediaItem.getBadge());
                binding.badgeText.setVisibility(View.VISIBLE);
            } else {
                binding.badgeText.setVisibility(View.GONE);
            }


            // Hidden first because holders are recycled: a row reused from a marked item would
            // otherwise keep its marker. Only anime and serie items with marker 1 show it again
            // below.
            binding.marker.setVisibility(View.GONE);

            // The title is set in every branch. A null type throws NullPointerException at this
            // equals, and any type other than "anime" or "serie", "movie" included, takes the last
            // branch.
            if (mediaItem.getType().equals("anime")) {


                binding.titleText.setText(mediaItem.getTitle());
                if (mediaItem.getMarker() == 1) {
                    binding.marker.setVisibility(View.VISIBLE);
                }
                binding.itemLayout.setOnLongClickListener(new TitleLongClickListener(this,mediaItem,3));
                binding.itemLayout.setOnClickListener(new ClickDispatcher(8,this,mediaItem));

            } else if (mediaItem.getType().equals("serie")) {
                binding.titleText.setText(mediaItem.getTitle());
                if (mediaItem.getMarker() == 1) {
                    binding.marker.setVisibility(View.VISIBLE);
                }

                binding.itemLayout.setOnLongClickListener(new SubtitleLongClickListener(this, mediaItem, 3));
                binding.itemLayout.setOnClickListener(new ActionClickListener2(6, this, mediaItem));
            } else {
                binding.itemLayout.setOnLongClickListener(new MovieLongClickListener2(this, mediaItem, 3));
                binding.itemLayout.setOnClickListener(new ActionClickListener3(7, this, mediaItem));
                binding.titleText.setText(mediaItem.getTitle());
            }

            if (mediaItem.getBadgeFlag() == 1) {
                binding.flagBadge.setVisibility(View.VISIBLE);
            } else {
                binding.flagBadge.setVisibility(View.GONE);
            }

            // The rating is shown halved on the bar and raw in the text, e.g. 7.4 gives 3.7 stars
            // and the text "7.4". A null rating throws NullPointerException when it is unboxed for
            // the division.
            Float rating = mediaItem.getRating();
            binding.ratingBar.setRating((rating / 2));

            binding.ratingText.setText(String.valueOf(mediaItem.getRating()));

            ImageLoader.loadImage(context, binding.image, mediaItem.getPosterPath());


        }

    }
}
