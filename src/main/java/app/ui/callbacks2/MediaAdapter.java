package app.ui.callbacks2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.ItemBinding;
import app.core.ImageLoader;
import app.ui.dialogs.ActionClickListener3;
import app.ui.dialogs.ClickDispatcher2;
import app.ui.listeners.MultiClickListener;
import content.MediaItem;

/**
 * A row of titles of any type; a tap opens the title's details screen: a movie's through
 * dialogs ActionClickListener3 6, a series' through listeners MultiClickListener 4, an anime's
 * through dialogs ClickDispatcher2 5.
 */
public final class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.MediaViewHolder> {
    public List<MediaItem> items;
    public Context context;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MediaViewHolder(ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(MediaViewHolder holder, int position) {
        MediaItem item = items.get(position);
        holder.binding.title.setText(item.getTitle() != null ? item.getTitle() : item.getName());
        holder.binding.label.setVisibility(View.GONE);
        ImageLoader.loadImage(context, holder.binding.poster, item.getPosterPath());
        View.OnClickListener open;
        if ("serie".equals(item.getType())) {
            open = new MultiClickListener(4, holder, item);
        } else if ("anime".equals(item.getType())) {
            open = new ClickDispatcher2(5, holder, item);
        } else {
            open = new ActionClickListener3(6, holder, item);
        }
        holder.binding.card.setOnClickListener(open);
    }

    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final MediaAdapter outer = MediaAdapter.this;
        public final MediaAdapter this$0 = MediaAdapter.this;
        public final ItemBinding binding;

        public MediaViewHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
