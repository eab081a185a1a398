/*
 * Shows MediaItem cards as a list adapter. DIFF_CALLBACK is handed to BaseListAdapter, and
 * DiffUtil uses it to tell the same item (same id) from a changed one (not equal), so only changed
 * cards rebind. Each bind sets the title text, loads the poster and attaches a ClickDispatcher2 of
 * kind 2 carrying this adapter and the item.
 */
package app.ui.callbacks2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemBinding;
import app.core.ImageLoader;
import app.ui.dialogs.ClickDispatcher2;
import content.MediaItem;
import x4.BaseListAdapter;

/**
 * A grid of titles, page by page (the search screen's genre dialog and lists): each card's poster
 * and title; a tap opens the title's details screen by its type (ClickDispatcher2 2).
 */
public final class MovieGridAdapter extends BaseListAdapter<MediaItem, MovieGridAdapter.GridHolder> {
    public static final DiffUtil.ItemCallback<MediaItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<MediaItem>() {
        @Override
        public boolean areItemsTheSame(MediaItem oldItem, MediaItem newItem) {
            // Identity is the id alone, compared with equals, so a null id on the old item throws
            // here.
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(MediaItem oldItem, MediaItem newItem) {
            // Any difference that MediaItem.equals sees makes DiffUtil rebind the card.
            return oldItem.equals(newItem);
        }
    };

    public Context context;

    public MovieGridAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public GridHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // onBindViewHolder reads this field and nothing else sets it, so it holds the context of
        // the last parent a holder was created for.
        context = parent.getContext();
        return new GridHolder(ItemBinding.inflateFor(LayoutInflater.from(context), parent));
    }

    @Override
    public void onBindViewHolder(GridHolder holder, int position) {
        MediaItem item = getItem(position);
        // A null item leaves the recycled card showing whatever it was last bound to, including
        // its old click listener.
        if (item != null) {
            // The title wins; the name shows only when the title is null.
            holder.binding.titleText.setText(item.getTitle() != null ? item.getTitle() : item.getName());
            ImageLoader.loadImage(context, holder.binding.poster, item.getPosterPath());
            holder.binding.itemLayout.setOnClickListener(new ClickDispatcher2(2, this, item));
        }
    }

    public static final class GridHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;

        public GridHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
