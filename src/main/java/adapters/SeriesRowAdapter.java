package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.ItemBinding;
import app.core.ImageLoader;
import app.ui.dialogs.ActionClickListener2;
import content.MediaItem;

/**
 * A row of series, one card each; a tap opens the series' details screen (ActionClickListener2 4).
 */
public final class SeriesRowAdapter extends RecyclerView.Adapter<SeriesRowAdapter.ViewHolder> {
    public Context context;
    public List<MediaItem> items;

    public void setItems(List<MediaItem> items, Context context) {
        this.items = items;
        this.context = context;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemBinding.inflateFor(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MediaItem item = items.get(position);
        holder.binding.titleText.setText(item.getName() != null ? item.getName() : item.getTitle());
        ImageLoader.loadImage(context, holder.binding.poster, item.getPosterPath());
        holder.binding.itemLayout.setOnClickListener(new ActionClickListener2(4, holder, item));
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public static final int INIT_STATE = 0;
        public final SeriesRowAdapter this$0 = SeriesRowAdapter.this;
        public final ItemBinding binding;

        public ViewHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
