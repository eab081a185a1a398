package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.ItemBinding;
import app.core.ImageLoader;
import app.ui.dialogs.ClickDispatcher;
import content.MediaItem;
import managers.TokenManager;
import viewmodel.ItemRepository;

/**
 * The live channels kept on the device's lists, one card each. The long press asks whether to
 * remove one (ClickDispatcher 13); DialogActionClickListener 2 removes it in the background
 * (CallbackRouter 9) and the screen loads its list again through callback.
 */
public final class EpisodesPresenter extends RecyclerView.Adapter<EpisodesPresenter.ReviewHolder> {
    public final Context context;
    public final ItemRepository itemRepository;
    public TokenManager tokenManager;
    public final ji.a_2 disposables = new ji.a_2();
    public final ReloadCallback callback;
    public List<MediaItem> items;

    public EpisodesPresenter(Context context, ItemRepository itemRepository, ReloadCallback callback) {
        this.context = context;
        this.itemRepository = itemRepository;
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
    public ReviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReviewHolder(ItemBinding.inflateFor(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(ReviewHolder holder, int position) {
        MediaItem item = items.get(position);
        holder.binding.titleText.setText(item.getTitle());
        ImageLoader.loadImage(context, holder.binding.poster, item.getPosterPath());
        holder.binding.itemLayout.setOnLongClickListener(v -> {
            new ClickDispatcher(13, holder, item).onClick(v);
            return true;
        });
    }

    public final class ReviewHolder extends RecyclerView.ViewHolder {
        public static final int STATE = 0;
        public static final int viewType = 0;
        public final EpisodesPresenter outer = EpisodesPresenter.this;
        public final EpisodesPresenter owner = EpisodesPresenter.this;
        public final EpisodesPresenter presenter = EpisodesPresenter.this;
        public final ItemBinding binding;

        public ReviewHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
