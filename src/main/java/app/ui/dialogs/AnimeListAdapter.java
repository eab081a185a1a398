/*
 * Shows anime cards in a row through the shared media card adapter, which calls back here to make
 * each holder, choose each card's caption and wire its tap.
 */
package app.ui.dialogs;

import adapters.MediaCardAdapter;
import app.binding.ItemBinding;
import content.MediaItem;

/**
 * A row of animes, one card each; a tap opens the anime's details screen (ClickDispatcher 1).
 */
public final class AnimeListAdapter extends MediaCardAdapter<AnimeListAdapter.ItemHolder> {
    @Override
    protected ItemHolder createHolder(ItemBinding binding) {
        return new ItemHolder(binding);
    }

    @Override
    protected String title(MediaItem item) {
        // The caption is the title, or the name when the title is null; an empty title is still
        // used.
        return item.getTitle() != null ? item.getTitle() : item.getName();
    }

    @Override
    protected void bindCard(ItemHolder holder, MediaItem item) {
        // A new dispatcher on every bind ties the tap to this holder and item, so a reused card
        // opens its current item.
        holder.binding.itemLayout.setOnClickListener(new ClickDispatcher(1, holder, item));
    }

    public final class ItemHolder extends CardHolder {
        public final AnimeListAdapter owner = AnimeListAdapter.this;

        public ItemHolder(ItemBinding binding) {
            super(binding);
        }
    }
}
