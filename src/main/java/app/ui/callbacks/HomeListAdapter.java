/*
 * Shows title cards from one of two sources: the plain list in items, which wins while it is
 * non-null, or the paged list held by the base adapter. submitList clears items so that the paged
 * list takes over, and DIFF_CALLBACK tells the base adapter which paged entries match. Each bind
 * fills the card's texts, badge, stars and poster and sets its tap.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.ItemBinding;
import app.core.ImageLoader;
import app.ui.dialogs.ItemClickListener;
import content.MediaItem;
import x4.BaseListAdapter;

/**
 * The home's title cards: a row shows the list set in {@link #items}, a list dialog the paged list
 * handed to submitList (or d). A tap on a card opens the title's details screen by its type, with
 * the title in the "movie" extra.
 */
public class HomeListAdapter extends BaseListAdapter<MediaItem, HomeListAdapter.CardHolder> {
    public static final DiffUtil.ItemCallback<MediaItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<MediaItem>() {
        @Override
        public boolean areItemsTheSame(MediaItem oldItem, MediaItem newItem) {
            // Same item when the ids are equal by Objects.equals, so two null ids also match.
            return java.util.Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(MediaItem oldItem, MediaItem newItem) {
            // Contents compare by MediaItem.equals; a false result here makes the card rebind.
            return oldItem.equals(newItem);
        }
    };

    /** The row's titles; null while the adapter shows a paged list. */
    public List<MediaItem> items;
    public Context activity;

    public HomeListAdapter() {
        super(DIFF_CALLBACK);
    }

    /** Shows a paged list in place of the row's titles. */
    @Override
    public void submitList(x4.a0_2<MediaItem> pagedList) {
        // Cleared first so that getItemCount and itemAt switch to the paged list instead of a
        // leftover row list.
        items = null;
        super.submitList(pagedList);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : super.getItemCount();
    }

    private MediaItem itemAt(int position) {
        return items != null ? items.get(position) : getItem(position);
    }

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardHolder(ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(CardHolder holder, int position) {
        MediaItem item = itemAt(position);
        ItemBinding binding = holder.binding;
        // Both branches set visibility because holders are reused; without that, a recycled card
        // would keep the previous title's label.
        if (item.getLabel() != null) {
            binding.label.setText(item.getLabel());
            binding.label.setVisibility(View.VISIBLE);
        } else {
            binding.label.setVisibility(View.GONE);
        }
        binding.title.setText(item.getName());
        // Integer.valueOf(1).equals is null-safe: a premium of null or 0 hides the badge, and only
        // 1 shows it.
        binding.premiumBadge.setVisibility(Integer.valueOf(1).equals(item.getPremium()) ? View.VISIBLE : View.GONE);
        float rating = item.getRating() == null ? 0f : item.getRating();
        // A null rating counts as 0; the bar shows half the value, so 7.0 gives 3.5 stars while
        // the text shows "7.0".
        binding.ratingBar.setRating(rating / 2.0f);
        binding.ratingText.setText(String.valueOf(rating));
        binding.description.setText(item.getOverview());
        ImageLoader.loadImage(holder.itemView.getContext(), binding.poster, item.getPosterPath());
        // Set on each bind, so a reused card opens the title it shows now.
        binding.card.setOnClickListener(v -> {
            Context context = v.getContext();
            Intent intent = new Intent().setClassName(context, ItemClickListener.detailsScreen(item.getType()));
            intent.putExtra("movie", item);
            context.startActivity(intent);
        });
    }

    public static final class CardHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;

        public CardHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
