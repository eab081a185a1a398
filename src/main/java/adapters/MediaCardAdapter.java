/*
 * Holds a list of items and a context, and inflates the same card layout for every row. On each
 * bind it sets the title, loads the poster and then lets the subclass wire the card's listeners.
 * Subclasses supply only the holder type, the label and the gestures.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.ItemBinding;
import app.core.ImageLoader;
import content.MediaItem;

/**
 * A list of titles, one card each (item_media): the card shows the title and the poster, and
 * each adapter says which title and what a tap or a long press on the card does. The adapters
 * set items and context, or have setItems set them.
 */
public abstract class MediaCardAdapter<VH extends MediaCardAdapter.CardHolder> extends RecyclerView.Adapter<VH> {
    public Context context;
    /**
     * The list is kept by reference, not copied, so a caller that removes an entry from the list
     * it passed changes what the adapter shows; TrailerHolder.onRemoved does exactly this.
     */
    public List<MediaItem> items;

    protected MediaCardAdapter() {
    }

    protected MediaCardAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<MediaItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setItems(List<MediaItem> items, Context context) {
        // The context is stored before the redraw so that rebinding loads posters with the new
        // one.
        this.context = context;
        setItems(items);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no card is bound until setItems runs.
        return items == null ? 0 : items.size();
    }

    /** The holder of a new card. */
    protected abstract VH createHolder(ItemBinding binding);

    /** The title the card shows for the item. */
    protected abstract String title(MediaItem item);

    /** Sets what a tap or a long press on the item's card does (and hides what the card leaves out). */
    protected abstract void bindCard(VH holder, MediaItem item);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not read, so every row gets the same layout.
        return createHolder(ItemBinding.inflateFor(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        MediaItem item = items.get(position);
        holder.binding.titleText.setText(title(item));
        // context is read here, and with the no-argument constructor it stays unset until
        // setItems(items, context) is called.
        ImageLoader.loadImage(context, holder.binding.poster, item.getPosterPath());
        bindCard(holder, item);
    }

    /** A card's view. */
    public static class CardHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;

        public CardHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
