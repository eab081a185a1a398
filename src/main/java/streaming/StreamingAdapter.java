/*
 * Plugs into MediaCardAdapter through three overrides: holder creation, a card title taken from
 * the channel's name, and per-card binding that hides the label and attaches the click listener.
 */
package streaming;

import android.view.View;

import adapters.MediaCardAdapter;
import app.binding.ItemBinding;
import app.ui.listeners.MultiClickListener;
import content.MediaItem;

/**
 * A row of live channels; a tap opens the channel's details screen (listeners MultiClickListener
 * 12).
 */
public final class StreamingAdapter extends MediaCardAdapter<StreamingAdapter.StreamingViewHolder> {
    @Override
    protected StreamingViewHolder createHolder(ItemBinding binding) {
        return new StreamingViewHolder(binding);
    }

    @Override
    protected String title(MediaItem channel) {
        return channel.getName();
    }

    @Override
    protected void bindCard(StreamingViewHolder holder, MediaItem channel) {
        holder.binding.label.setVisibility(View.GONE);
        // Set on every bind, so a recycled holder's card opens the channel it now shows rather
        // than an earlier one.
        holder.binding.card.setOnClickListener(new MultiClickListener(12, holder, channel));
    }

    /** A row under the name ClickDispatcher2 15 gives it (opens a channel in place of the current screen). */
    public abstract class StreamingHolder extends CardHolder {
        public final StreamingAdapter outer = StreamingAdapter.this;

        protected StreamingHolder(ItemBinding binding) {
            super(binding);
        }
    }

    public final class StreamingViewHolder extends StreamingHolder {
        public static final int viewType = 0;
        /**
         * This field and outer both point at the same adapter instance.
         */
        public final StreamingAdapter callbacks = StreamingAdapter.this;

        public StreamingViewHolder(ItemBinding binding) {
            super(binding);
        }
    }
}
