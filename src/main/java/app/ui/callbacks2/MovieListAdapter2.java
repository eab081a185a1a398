/*
 * Binds a list of MediaItem entries to rows built from ItemBinding. Each new holder hooks the
 * shared BooleanViewModel into its binding and pushes the badges setting into it. Each bind fills
 * sub label, title, rating, poster and label. It also picks click and long-click listeners by the
 * item's type: movies, series and anime each get their own pair, and series and anime may show an
 * extra badge. The items and context fields are set from outside, and a null items list counts as
 * empty.
 */
package app.ui.callbacks2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.R;

import app.binding.ItemBinding;
import app.core.BooleanViewModel;
import app.core.ImageLoader;
import app.ui.dialogs.ActionClickListener2;
import app.ui.dialogs.ClickDispatcher;
import app.ui.dialogs.ClickDispatcher2;
import content.MediaItem;

import java.util.List;
import java.util.Locale;

public final class MovieListAdapter2 extends RecyclerView.Adapter<MovieListAdapter2.MovieViewHolder> {
    /**
     * The constructor does not set it; it is handed to ImageLoader on every bind.
     */
    public Context context;

    public final class MovieViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public static final int INIT_STATE = 0;
        /**
         * outer, adapter, this$0 and owner all hold the same enclosing adapter instance.
         */
        public final MovieListAdapter2 outer;
        public final MovieListAdapter2 adapter = MovieListAdapter2.this;
        public final MovieListAdapter2 this$0 = MovieListAdapter2.this;
        public final MovieListAdapter2 owner = MovieListAdapter2.this;
        public final ItemBinding binding;

        public MovieViewHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.outer = MovieListAdapter2.this;
            this.binding = binding;
            binding.setCallbacks(outer.callbacks);
            // Runs once per created holder, not per bind, and passes true only when the badges
            // setting is exactly 1.
            outer.callbacks.visible.d(outer.profile.getSettings().getBadgesEnabled() == 1);
        }
    }

    public final config.AppConfig profile;
    public final BooleanViewModel callbacks;
    /**
     * getItemCount treats null as empty, so onBindViewHolder is never reached while the list is
     * null.
     */
    public List<MediaItem> items;

    public MovieListAdapter2(
            config.AppConfig profile,
            BooleanViewModel callbacks) {
        this.profile = profile;
        this.callbacks = callbacks;
    }

    @Override
    public MovieListAdapter2.MovieViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        ItemBinding binding = ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new MovieViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MovieViewHolder holder, int position) {
        MediaItem item = this.items.get(position);
        // Only RTL locales change the label background; in other locales the layout's own
        // background stays.
        if (ImageLoader.isRtl(Locale.getDefault())) {
            holder.binding.label.setBackgroundResource(R.drawable.bg_label_rtl);
        }
        // An empty string is not null, so it still shows an empty sub label.
        if (item.getSubLabel() != null) {
            holder.binding.subLabel.setVisibility(View.VISIBLE);
            holder.binding.subLabel.setText(item.getSubLabel());
        } else {
            holder.binding.subLabel.setVisibility(View.GONE);
        }
        // Putting the literal first means a null type matches nothing instead of throwing. An
        // unknown type shows its title and clears the holder's previous listeners.
        String type = item.getType();
        // Hidden on every bind so a recycled holder does not keep an earlier item's badge; series
        // and anime show it again only when their marker is 1.
        holder.binding.extraBadge.setVisibility(View.GONE);
        if ("movie".equals(type)) {
            holder.binding.itemContainer.setOnLongClickListener(new ItemLongClickListener(
                    holder, item, 0));
            holder.binding.itemContainer.setOnClickListener(new ClickDispatcher2(
                    4, holder, item));
            holder.binding.title.setText(item.getTitle());
        } else if ("serie".equals(type)) {
            holder.binding.title.setText(item.getTitle());
            holder.binding.itemContainer.setOnLongClickListener(new ReviewSubmitObserverNoScore(
                    holder, item, 2));
            holder.binding.itemContainer.setOnClickListener(new ClickDispatcher(
                    7, holder, item));
            if (item.getMarker() == 1) {
                holder.binding.extraBadge.setVisibility(View.VISIBLE);
            }
        } else if ("anime".equals(type)) {
            holder.binding.title.setText(item.getTitle());
            holder.binding.itemContainer.setOnLongClickListener(new ItemActionLongClickListener(
                    holder, item, 2));
            holder.binding.itemContainer.setOnClickListener(new ActionClickListener2(
                    5, holder, item));
            if (item.getMarker() == 1) {
                holder.binding.extraBadge.setVisibility(View.VISIBLE);
            }
        } else {
            holder.binding.title.setText(item.getTitle());
            holder.binding.itemContainer.setOnLongClickListener(null);
            holder.binding.itemContainer.setOnClickListener(null);
        }
        if (item.getBadgeFlag() == 1) {
            holder.binding.badge.setVisibility(View.VISIBLE);
        } else {
            holder.binding.badge.setVisibility(View.GONE);
        }
        // The bar shows half the stored rating, so a rating of 7 fills 3.5 stars, while the text
        // shows the rating as stored.
        holder.binding.ratingBar.setRating(item.getRating() / 2.0f);
        holder.binding.ratingText.setText(String.valueOf(item.getRating()));
        ImageLoader.loadImage(
                this.context,
                holder.binding.poster,
                item.getPosterPath());
        holder.binding.label.setText(item.getLabel());
    }

    @Override
    public int getItemCount() {
        List<MediaItem> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }
}
