/*
 * A MediaCardAdapter whose cards show the item's title and carry a long-press handler. Removal
 * itself happens in GenreConstants.remove, which edits the adapter's items list and redraws every
 * row.
 */
package history;

import android.content.Context;

import adapters.MediaCardAdapter;
import app.binding.ItemBinding;
import app.ui.dialogs.DetailsClickListener;
import content.MediaItem;
import viewmodel.ItemRepository;

/**
 * The titles of the watch history, one card each. The long press asks whether to remove one
 * (DetailsClickListener 7, then app.ui.clicks.MultiActionClickListener 3); a remove without asking
 * is ActionClickListener3 9, after which HistoryRemoveCallback takes the row off.
 */
public final class HistoryAdapter extends MediaCardAdapter<HistoryAdapter.GenreConstants> {
    public final ItemRepository repository;
    public final ji.a_2 disposables = new ji.a_2();

    public HistoryAdapter(Context context, ItemRepository repository) {
        super(context);
        this.repository = repository;
    }

    @Override
    protected GenreConstants createHolder(ItemBinding binding) {
        return new GenreConstants(binding);
    }

    @Override
    protected String title(MediaItem item) {
        return item.getTitle();
    }

    @Override
    protected void bindCard(GenreConstants holder, MediaItem item) {
        // Set again at every bind, so a reused card always acts on the item it now shows.
        holder.binding.itemLayout.setOnLongClickListener(v -> {
            new DetailsClickListener(7, holder, item).onClick(v);
            // Returning true consumes the long press, so no normal click follows it.
            return true;
        });
    }

    public final class GenreConstants extends CardHolder {
        public static final int ID = 0;
        /**
         * outer, owner and this$0 all point at the same enclosing adapter; helpers reach it under
         * any of these names, e.g. HistoryRemoveCallback uses outer.
         */
        public final HistoryAdapter outer = HistoryAdapter.this;
        public final HistoryAdapter owner = HistoryAdapter.this;
        public final HistoryAdapter this$0 = HistoryAdapter.this;

        public GenreConstants(ItemBinding binding) {
            super(binding);
        }

        /** Takes a removed title off the list. */
        public void remove(MediaItem item) {
            // items may still be null before data arrives; the redraw runs either way.
            // remove(Object) drops the first equal item, and a title absent from the list changes
            // nothing.
            if (items != null) {
                items.remove(item);
            }
            // A full redraw rather than notifyItemRemoved, because no position is looked up here.
            notifyDataSetChanged();
        }
    }
}
