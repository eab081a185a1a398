/*
 * Card adapter for titles of any type. On bind, it hides each card's label and attaches a click
 * listener chosen by the item's type. "serie" items get a MultiClickListener, "anime" items a
 * ClickDispatcher2, and every other type, null included, an ActionClickListener3. Each listener is
 * built with its own kind number, the holder and the item.
 */
package app.ui.callbacks2;

import android.view.View;

import adapters.MediaCardAdapter;
import app.binding.ItemBinding;
import app.ui.dialogs.ActionClickListener3;
import app.ui.dialogs.ClickDispatcher2;
import app.ui.listeners.MultiClickListener;
import content.MediaItem;

/**
 * A row of titles of any type; a tap opens the title's details screen: a movie's through
 * dialogs ActionClickListener3 6, a series' through listeners MultiClickListener 4, an anime's
 * through dialogs ClickDispatcher2 5.
 */
public final class MediaAdapter extends MediaCardAdapter<MediaAdapter.MediaViewHolder> {
    @Override
    protected MediaViewHolder createHolder(ItemBinding binding) {
        return new MediaViewHolder(binding);
    }

    @Override
    protected String title(MediaItem item) {
        // A card shows the name when the title is null; if both are null the result is null.
        return item.getTitle() != null ? item.getTitle() : item.getName();
    }

    @Override
    protected void bindCard(MediaViewHolder holder, MediaItem item) {
        // The label is hidden on every bind, so a recycled card never keeps a label shown by an
        // earlier use.
        holder.binding.label.setVisibility(View.GONE);
        View.OnClickListener open;
        // Checking the literal first keeps a null type from throwing; such items fall through to
        // the movie listener.
        if ("serie".equals(item.getType())) {
            open = new MultiClickListener(4, holder, item);
        } else if ("anime".equals(item.getType())) {
            open = new ClickDispatcher2(5, holder, item);
        } else {
            open = new ActionClickListener3(6, holder, item);
        }
        holder.binding.card.setOnClickListener(open);
    }

    public final class MediaViewHolder extends CardHolder {
        public final MediaAdapter outer = MediaAdapter.this;
        public final MediaAdapter this$0 = MediaAdapter.this;

        public MediaViewHolder(ItemBinding binding) {
            super(binding);
        }
    }
}
