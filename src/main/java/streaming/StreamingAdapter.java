package streaming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.ItemBinding;
import app.core.ImageLoader;
import app.ui.listeners.MultiClickListener;
import content.MediaItem;

/**
 * A row of live channels; a tap opens the channel's details screen (listeners MultiClickListener
 * 12).
 */
public final class StreamingAdapter extends RecyclerView.Adapter<StreamingAdapter.StreamingViewHolder> {
    public List<MediaItem> items;
    public Context context;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public StreamingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StreamingViewHolder(ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(StreamingViewHolder holder, int position) {
        MediaItem channel = items.get(position);
        holder.binding.title.setText(channel.getName());
        holder.binding.label.setVisibility(View.GONE);
        ImageLoader.loadImage(context, holder.binding.poster, channel.getPosterPath());
        holder.binding.card.setOnClickListener(new MultiClickListener(12, holder, channel));
    }

    /** A row under the name ClickDispatcher2 15 gives it (opens a channel in place of the current screen). */
    public abstract class StreamingHolder extends RecyclerView.ViewHolder {
        public final StreamingAdapter outer = StreamingAdapter.this;

        protected StreamingHolder(View view) {
            super(view);
        }
    }

    public final class StreamingViewHolder extends StreamingHolder {
        public static final int viewType = 0;
        public final StreamingAdapter callbacks = StreamingAdapter.this;
        public final ItemBinding binding;

        public StreamingViewHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
