/*
 * Shows each history title and gives the card only a long-press action through ClickDispatcher2.
 * The removal runs elsewhere in the background and comes back to onRemoved on the main thread.
 * onRemoved edits the adapter's own list, redraws it and then asks the screen to reload.
 */
package adapters;

import android.content.Context;

import app.binding.ItemBinding;
import app.ui.dialogs.ClickDispatcher2;
import content.MediaItem;
import viewmodel.ItemRepository;

/**
 * The titles of the watch history kept on the device, one card each. The long press asks whether
 * to remove one (ClickDispatcher2 9); InterstitialClickListener 2 removes it in the background
 * (androidx.fragment.app.h_2 4) and the screen loads its list again through callback.
 */
public final class TrailerAdapter extends MediaCardAdapter<TrailerAdapter.TrailerHolder> {
    public final ItemRepository repository;
    public final ji.a_2 compositeDisposable = new ji.a_2();
    public final ReloadCallback callback;

    public TrailerAdapter(Context context, ItemRepository repository, ReloadCallback callback) {
        super(context);
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    protected TrailerHolder createHolder(ItemBinding binding) {
        return new TrailerHolder(binding);
    }

    @Override
    protected String title(MediaItem item) {
        return item.getTitle();
    }

    @Override
    protected void bindCard(TrailerHolder holder, MediaItem item) {
        holder.binding.itemLayout.setOnLongClickListener(v -> {
            new ClickDispatcher2(9, holder, item).onClick(v);
            return true;
        });
    }

    public final class TrailerHolder extends CardHolder {
        public static final int ID = 0;
        public final TrailerAdapter adapter = TrailerAdapter.this;
        public final TrailerAdapter outer = TrailerAdapter.this;

        public TrailerHolder(ItemBinding binding) {
            super(binding);
        }

        /** Takes the removed title off the list and has the screen load it again. */
        public void onRemoved(MediaItem item) {
            // items may still be unset, and this check lets the redraw and the reload go ahead in
            // that case.
            if (adapter.items != null) {
                // Removes the first entry equal to item from the very list the adapter binds from;
                // if none matches, the list stays as it is but the redraw and the reload still
                // happen.
                adapter.items.remove(item);
            }
            adapter.notifyDataSetChanged();
            if (adapter.callback != null) {
                adapter.callback.call();
            }
        }
    }
}
