/*
 * Binds a ranked list of MediaItem entries to ItemTopTenBinding rows. Each bind sets sub label,
 * title, a rank taken from the row position, badge, rating and poster. It also chooses click and
 * long-click listeners by matching the item's type against "anime", "movie" and "serie", using a
 * hash-code switch followed by an equals check. Any other type gets the title and rank but no
 * listeners. The context and items fields are assigned from outside, and a null list counts as
 * empty.
 */
package app.ui.callbacks2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemTopTenBinding;
import app.core.ImageLoader;
import app.ui.dialogs.DetailsClickListener;
import app.ui.handlers.ClickHandler;
import app.ui.handlers.ClickListener;
import content.MediaItem;

import java.util.List;

public final class TopTenAdapter extends RecyclerView.Adapter<TopTenAdapter.TopTenViewHolder> {

    /**
     * Not set in this class; passed to ImageLoader for each poster.
     */
    public Context context;
    public List<MediaItem> items;

    public final class TopTenViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final TopTenAdapter outer;
        public final TopTenAdapter adapter = TopTenAdapter.this;
        public final ItemTopTenBinding binding;

        public TopTenViewHolder(ItemTopTenBinding binding) {
            super(binding.getRoot());
            this.outer = TopTenAdapter.this;
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        // A null items list means no rows, so onBindViewHolder is not called until a list is
        // assigned.
        List<MediaItem> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(TopTenViewHolder holder, int position) {
        // The position is used both as the index into items and, plus one, as the shown rank.
        MediaItem item = this.items.get(position);
        // An empty sub label string is still shown; only null hides it.
        if (item.getSubLabel() != null) {
            holder.binding.subLabel.setText(item.getSubLabel());
            holder.binding.subLabel.setVisibility(View.VISIBLE);
        } else {
            holder.binding.subLabel.setVisibility(View.GONE);
        }
        String type = item.getType();
        type.hashCode();
        // -1 matches no listed case, so an unknown type falls to the default, which shows the
        // title and rank and clears the listeners a recycled holder last had.
        int typeIndex = -1;
        // Each hash case still checks equals because different strings can share a hash code; a
        // miss leaves typeIndex at -1.
        switch (type.hashCode()) {
            case 92962932:
                if (type.equals("anime")) {
                    typeIndex = 0;
                    break;
                }
                break;
            case 104087344:
                if (type.equals("movie")) {
                    typeIndex = 1;
                    break;
                }
                break;
            case 109326716:
                if (type.equals("serie")) {
                    typeIndex = 2;
                    break;
                }
                break;
        }
        switch (typeIndex) {
            case 0:
                holder.binding.title.setText(item.getTitle());
                // The rank is one-based: position 0 shows "1" and position 9 shows "10".
                holder.binding.rank.setText(""+(position + 1));
                holder.binding.itemContainer.setOnLongClickListener(new ToastTitleLongClickListenerAlt(
                        holder, item));
                holder.binding.itemContainer.setOnClickListener(new ClickListener(
                        7, holder, item));
                break;
            case 1:
                holder.binding.title.setText(item.getTitle());
                holder.binding.rank.setText(""+(position + 1));
                holder.binding.itemContainer.setOnLongClickListener(new LongPressToastListener(
                        holder, item, 0));
                holder.binding.itemContainer.setOnClickListener(new ClickHandler(
                        5, holder, item));
                break;
            case 2:
                holder.binding.title.setText(item.getTitle());
                holder.binding.rank.setText(""+(position + 1));
                holder.binding.itemContainer.setOnLongClickListener(new ToastTitleLongClickListener(
                        holder, item));
                holder.binding.itemContainer.setOnClickListener(new DetailsClickListener(
                        5, holder, item));
                break;
            default:
                holder.binding.title.setText(item.getTitle());
                holder.binding.rank.setText(""+(position + 1));
                holder.binding.itemContainer.setOnLongClickListener(null);
                holder.binding.itemContainer.setOnClickListener(null);
                break;
        }
        // Set both ways on every bind, so a recycled holder never keeps a stale badge.
        if (item.getBadgeFlag() == 1) {
            holder.binding.badge.setVisibility(View.VISIBLE);
        } else {
            holder.binding.badge.setVisibility(View.GONE);
        }
        // The bar shows half the stored rating, so a rating of 9 fills 4.5 stars; the text keeps
        // the stored value.
        holder.binding.ratingBar.setRating(item.getRating() / 2.0f);
        holder.binding.ratingText.setText(String.valueOf(item.getRating()));
        ImageLoader.loadImage(
                this.context,
                holder.binding.poster,
                item.getPosterPath());
    }

    @Override
    public TopTenAdapter.TopTenViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToParent is false because RecyclerView attaches item views itself.
        return new TopTenViewHolder(
                ItemTopTenBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false));
    }
}
