/*
 * MediaCardAdapter builds the cards; this subclass supplies the holder, the card title and the tap
 * handler.
 */
package app.ui.streaming;

import adapters.MediaCardAdapter;
import app.binding.ItemBinding;
import app.ui.dialogs.DetailsClickListener2;
import content.MediaItem;

/**
 * A row of live channels, one card each; a tap opens the channel's screen (DetailsClickListener2 8).
 */
public final class StreamingHost extends MediaCardAdapter<StreamingHost.StreamingHolder> {
    @Override
    protected StreamingHolder createHolder(ItemBinding binding) {
        return new StreamingHolder(binding);
    }

    @Override
    protected String title(MediaItem item) {
        // The name is preferred; the title is used only when the name is null, and may itself be
        // null.
        return item.getName() != null ? item.getName() : item.getTitle();
    }

    @Override
    protected void bindCard(StreamingHolder holder, MediaItem item) {
        // Set on every bind, so a recycled card opens the channel now bound to it.
        holder.binding.itemLayout.setOnClickListener(new DetailsClickListener2(8, holder, item));
    }

    public final class StreamingHolder extends CardHolder {
        public static final int viewType = 0;
        /**
         * Lets the click listener reach this adapter from a holder.
         */
        public final StreamingHost host = StreamingHost.this;

        public StreamingHolder(ItemBinding binding) {
            super(binding);
        }
    }
}
