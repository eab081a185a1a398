package history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.ItemBinding;
import app.core.ImageLoader;
import app.ui.dialogs.DetailsClickListener;
import content.MediaItem;
import viewmodel.ItemRepository;

/**
 * The titles of the watch history, one card each. The long press asks whether to remove one
 * (DetailsClickListener 7, then app.ui.clicks.MultiActionClickListener 3); a remove without asking
 * is ActionClickListener3 9, after which HistoryRemoveCallback takes the row off.
 */
public final class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.GenreConstants> {
    public Context context;
    public final ItemRepository repository;
    public final ji.a_2 disposables = new ji.a_2();
    public List<MediaItem> items;

    public HistoryAdapter(Context context, ItemRepository repository) {
        this.context = context;
        this.repository = repository;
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
    public GenreConstants onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GenreConstants(ItemBinding.inflateFor(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(GenreConstants holder, int position) {
        MediaItem item = items.get(position);
        holder.binding.titleText.setText(item.getTitle());
        ImageLoader.loadImage(context, holder.binding.poster, item.getPosterPath());
        holder.binding.itemLayout.setOnLongClickListener(v -> {
            new DetailsClickListener(7, holder, item).onClick(v);
            return true;
        });
    }

    public final class GenreConstants extends RecyclerView.ViewHolder {
        public static final int ID = 0;
        public final HistoryAdapter outer = HistoryAdapter.this;
        public final HistoryAdapter owner = HistoryAdapter.this;
        public final HistoryAdapter this$0 = HistoryAdapter.this;
        public final ItemBinding binding;

        public GenreConstants(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** Takes a removed title off the list. */
        public void remove(MediaItem item) {
            if (items != null) {
                items.remove(item);
            }
            notifyDataSetChanged();
        }
    }
}
