package app.ui.streaming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.ItemBinding;
import app.core.ImageLoader;
import app.ui.dialogs.DetailsClickListener2;
import content.MediaItem;

/**
 * A row of live channels, one card each; a tap opens the channel's screen (DetailsClickListener2 8).
 */
public final class StreamingHost extends RecyclerView.Adapter<StreamingHost.StreamingHolder> {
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
    public StreamingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StreamingHolder(ItemBinding.inflateFor(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(StreamingHolder holder, int position) {
        MediaItem item = items.get(position);
        holder.binding.titleText.setText(item.getName() != null ? item.getName() : item.getTitle());
        ImageLoader.loadImage(context, holder.binding.poster, item.getPosterPath());
        holder.binding.itemLayout.setOnClickListener(new DetailsClickListener2(8, holder, item));
    }

    public final class StreamingHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final StreamingHost host = StreamingHost.this;
        public final ItemBinding binding;

        public StreamingHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
