/*
 * Binds media cards in a RecyclerView from the items list; like context, the list must be set
 * before rows bind. onCreateViewHolder inflates an ItemBinding into an ItemHolder.
 * onBindViewHolder reads one MediaItem and sets the label, title, badge, highlight, rating, poster
 * and caption on that holder. The item's type picks the long-press and click listeners for the
 * card, so anime, movie and series cards each go to their own handler classes, and other types get
 * none.
 */
package app.ui.callbacks2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemBinding;
import content.MediaItem;
import app.core.ImageLoader;
import app.ui.dialogs.ActionClickListener;
import dialogs.ItemClickListener;
import app.ui.handlers.ClickHandler;

import java.util.List;

public final class ContentAdapter extends MediaListAdapter {
    public List<MediaItem> items;
    public Context context;

    @Override
    public final int getItemCount() {
        List<MediaItem> list = this.items;
        // A null list means zero rows, so nothing binds until items is assigned.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns this adapter's ItemHolder.
        ItemHolder itemHolder = (ItemHolder) holder;
        final MediaItem mediaItem = this.items.get(position);
        String label = mediaItem.getLabel();
        ItemBinding binding = itemHolder.binding;
        // A null label hides the label text.
        if (label == null) {
            binding.labelText.setVisibility(View.GONE);
        } else {
            binding.labelText.setVisibility(View.VISIBLE);
            binding.labelText.setText(mediaItem.getLabel());
        }
        String type = mediaItem.getType();
        // The badge is hidden first so a recycled row never keeps a badge from an earlier item;
        // only the anime and series branches turn it back on, and only when the badge flag is 1.
        binding.badgeView.setVisibility(View.GONE);
        // A null type throws NullPointerException at this string switch. Types other than "anime",
        // "movie" and "serie" set the title and clear the card listeners a recycled row last had.
        switch (type) {
            case "anime":
                binding.titleText.setText(mediaItem.getTitle());
                binding.cardView.setOnLongClickListener(new LongPressToastListener(itemHolder, mediaItem, 1));
                binding.cardView.setOnClickListener(new ClickHandler(6, itemHolder, mediaItem));
                if (mediaItem.getBadgeFlag() == 1) {
                    binding.badgeView.setVisibility(View.VISIBLE);
                }
                break;
            // Movie cards keep the badge hidden even when their badge flag is 1, since this branch
            // never shows it.
            case "movie":
                binding.cardView.setOnLongClickListener(new TitleLongClickListener2(itemHolder, mediaItem));
                binding.cardView.setOnClickListener(new ItemClickListener(3, itemHolder, mediaItem));
                binding.titleText.setText(mediaItem.getTitle());
                break;
            case "serie":
                binding.titleText.setText(mediaItem.getTitle());
                binding.cardView.setOnLongClickListener(new ToastLongClickListener(itemHolder, mediaItem));
                binding.cardView.setOnClickListener(new ActionClickListener(4, itemHolder, mediaItem));
                if (mediaItem.getBadgeFlag() == 1) {
                    binding.badgeView.setVisibility(View.VISIBLE);
                }
                break;
            default:
                binding.titleText.setText(mediaItem.getTitle());
                binding.cardView.setOnLongClickListener(null);
                binding.cardView.setOnClickListener(null);
                break;
        }
        // Any flag other than 1 hides the highlight.
        if (mediaItem.getHighlighted() == 1) {
            binding.highlightView.setVisibility(View.VISIBLE);
        } else {
            binding.highlightView.setVisibility(View.GONE);
        }
        // Ratings are on a ten-point scale, the bar shows five stars
        binding.ratingBar.setRating(mediaItem.getRating() / 2.0F);
        binding.ratingText.setText(String.valueOf(mediaItem.getRating()));
        ImageLoader.loadImage(this.context, binding.posterImage, mediaItem.getPosterPath());
        binding.captionText.setText(mediaItem.getSubLabel());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBinding binding = ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new ItemHolder(binding);
    }

    /**
     * The holder keeps the binding so onBindViewHolder reaches every view directly, and it extends
     * the base adapter's holder type.
     */
    public final class ItemHolder extends MediaListAdapter.ItemHolder {
        public final ContentAdapter this$0 = ContentAdapter.this;
        public final ItemBinding binding;

        public ItemHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
