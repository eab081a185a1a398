package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.ItemBinding;
import app.core.ImageLoader;
import app.ui.dialogs.ActionClickListener3;
import content.MediaItem;
import viewmodel.ItemRepository;

/**
 * The series kept on the device's lists, one card each. The long press asks whether to remove one
 * (ActionClickListener3 10, then history.HistoryDeleteListener); the screen loads its list again
 * through callback (androidx.activity.b_2 9).
 */
public final class CategoryConstantsHolder extends RecyclerView.Adapter<CategoryConstantsHolder.CategoryConstants> {
    public final Context context;
    public final ItemRepository mediaRepository;
    public final ji.a_2 disposables = new ji.a_2();
    public final ReloadCallback callback;
    public List<MediaItem> items;

    public CategoryConstantsHolder(Context context, ItemRepository mediaRepository, ReloadCallback callback) {
        this.context = context;
        this.mediaRepository = mediaRepository;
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
    public CategoryConstants onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryConstants(ItemBinding.inflateFor(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(CategoryConstants holder, int position) {
        MediaItem item = items.get(position);
        holder.binding.titleText.setText(item.getName());
        ImageLoader.loadImage(context, holder.binding.poster, item.getPosterPath());
        holder.binding.itemLayout.setOnLongClickListener(v -> {
            new ActionClickListener3(10, holder, item).onClick(v);
            return true;
        });
    }

    public final class CategoryConstants extends RecyclerView.ViewHolder {
        public static final int ID = 0;
        public final CategoryConstantsHolder holder = CategoryConstantsHolder.this;
        public final CategoryConstantsHolder outer = CategoryConstantsHolder.this;
        public final CategoryConstantsHolder this$0 = CategoryConstantsHolder.this;
        public final ItemBinding binding;

        public CategoryConstants(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
