package app.ui.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.ItemBinding;
import app.core.ImageLoader;
import content.MediaItem;

/**
 * A row of animes, one card each; a tap opens the anime's details screen (ClickDispatcher 1).
 */
public final class AnimeListAdapter extends RecyclerView.Adapter<AnimeListAdapter.ItemHolder> {
    public Context context;
    public List<MediaItem> items;

    public void setItems(List<MediaItem> items, Context context) {
        this.items = items;
        this.context = context;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(ItemBinding.inflateFor(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        MediaItem item = items.get(position);
        holder.binding.titleText.setText(item.getTitle() != null ? item.getTitle() : item.getName());
        ImageLoader.loadImage(context, holder.binding.poster, item.getPosterPath());
        holder.binding.itemLayout.setOnClickListener(new ClickDispatcher(1, holder, item));
    }

    public final class ItemHolder extends RecyclerView.ViewHolder {
        public final AnimeListAdapter owner = AnimeListAdapter.this;
        public final ItemBinding binding;

        public ItemHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
