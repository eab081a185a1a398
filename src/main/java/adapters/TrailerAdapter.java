package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.ItemBinding;
import app.core.ImageLoader;
import app.ui.dialogs.ClickDispatcher2;
import content.MediaItem;
import viewmodel.ItemRepository;

/**
 * The titles of the watch history kept on the device, one card each. The long press asks whether
 * to remove one (ClickDispatcher2 9); InterstitialClickListener 2 removes it in the background
 * (androidx.fragment.app.h_2 4) and the screen loads its list again through callback.
 */
public final class TrailerAdapter extends RecyclerView.Adapter<TrailerAdapter.TrailerHolder> {
    public final Context context;
    public final ItemRepository repository;
    public final ji.a_2 compositeDisposable = new ji.a_2();
    public final ReloadCallback callback;
    public List<MediaItem> items;

    public TrailerAdapter(Context context, ItemRepository repository, ReloadCallback callback) {
        this.context = context;
        this.repository = repository;
        this.callback = callback;
    }

    public void setItems(List<MediaItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public TrailerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TrailerHolder(ItemBinding.inflateFor(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(TrailerHolder holder, int position) {
        MediaItem item = items.get(position);
        holder.binding.titleText.setText(item.getTitle());
        ImageLoader.loadImage(context, holder.binding.poster, item.getPosterPath());
        holder.binding.itemLayout.setOnLongClickListener(v -> {
            new ClickDispatcher2(9, holder, item).onClick(v);
            return true;
        });
    }

    public final class TrailerHolder extends RecyclerView.ViewHolder {
        public static final int ID = 0;
        public final TrailerAdapter adapter = TrailerAdapter.this;
        public final TrailerAdapter outer = TrailerAdapter.this;
        public final ItemBinding binding;

        public TrailerHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** Takes the removed title off the list and has the screen load it again. */
        public void onRemoved(MediaItem item) {
            if (adapter.items != null) {
                adapter.items.remove(item);
            }
            adapter.notifyDataSetChanged();
            if (adapter.callback != null) {
                adapter.callback.call();
            }
        }
    }
}
