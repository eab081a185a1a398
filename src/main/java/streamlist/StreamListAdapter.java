/*
 * Shows the MediaItem channels held in the public items field. Each bind fills the title and
 * poster, hides the label and attaches the click handler. items is read directly on each count and
 * bind; nothing here notifies the view when it changes.
 */
package streamlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.ItemBinding;
import app.core.ImageLoader;
import app.ui.callbacks.ClickDispatcher;
import config.AppConfig;
import content.MediaItem;

/**
 * Live channels as cards; a tap plays the channel's stream (callbacks ClickDispatcher 5), or tells
 * that it has none.
 */
public final class StreamListAdapter extends RecyclerView.Adapter<StreamListAdapter.ViewHolder> {
    public List<MediaItem> items;
    public AppConfig appConfig;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view can attach before items are set.
        return items == null ? 0 : items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MediaItem channel = items.get(position);
        holder.binding.title.setText(channel.getName());
        holder.binding.label.setVisibility(View.GONE);
        ImageLoader.loadImage(holder.itemView.getContext(), holder.binding.poster, channel.getPosterPath());
        // Replaced on every bind, so a recycled card plays the channel it now shows.
        holder.binding.card.setOnClickListener(new ClickDispatcher(5, holder, channel, holder.itemView.getContext()));
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final StreamListAdapter outer = StreamListAdapter.this;
        public final ItemBinding binding;

        public ViewHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
