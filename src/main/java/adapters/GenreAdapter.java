package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.ItemBinding;
import app.core.ImageLoader;
import app.ui.dialogs.ActionClickListener;
import app.ui.dialogs.ClickDispatcher;
import config.AppConfig;
import content.MediaItem;
import viewmodel.DetailRepositoryHolder;

/**
 * The movies of the signed-in user's list kept on the server, one card each. A tap loads the movie
 * (ClickDispatcher 11, then history.GenreHolderObserver opens it); the long press asks whether to
 * remove it (ActionClickListener 8), AdChoiceClickListener 4 removes it on the server and the
 * screen loads its list again through callback (androidx.activity.j_2 7).
 */
public final class GenreAdapter extends RecyclerView.Adapter<GenreAdapter.GenreHolder> {
    public final Context context;
    public final DetailRepositoryHolder repository;
    public final AppConfig settingsManager;
    public final ReloadCallback callback;
    public List<MediaItem> items;

    public GenreAdapter(Context context, DetailRepositoryHolder repository, AppConfig settingsManager, ReloadCallback callback) {
        this.context = context;
        this.repository = repository;
        this.settingsManager = settingsManager;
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
    public GenreHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GenreHolder(ItemBinding.inflateFor(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(GenreHolder holder, int position) {
        MediaItem item = items.get(position);
        holder.binding.titleText.setText(item.getTitle());
        ImageLoader.loadImage(context, holder.binding.poster, item.getPosterPath());
        holder.binding.itemLayout.setOnClickListener(new ClickDispatcher(11, holder, item));
        holder.binding.itemLayout.setOnLongClickListener(v -> {
            new ActionClickListener(8, holder, item).onClick(v);
            return true;
        });
    }

    public final class GenreHolder extends RecyclerView.ViewHolder {
        public static final int ID = 0;
        public static final int viewType = 0;
        public final GenreAdapter adapter = GenreAdapter.this;
        public final GenreAdapter outer = GenreAdapter.this;
        public final GenreAdapter owner = GenreAdapter.this;
        public final GenreAdapter this$0 = GenreAdapter.this;
        public final ItemBinding binding;

        public GenreHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
