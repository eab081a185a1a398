/*
 * Binds paged MediaItem entries to ItemBinding cards held in MediaNavigator holders, comparing
 * items with the home rows' diff callback. Each bind fills the title, rating and poster, and gives
 * the card a ClickHandler of kind 7 with the holder and the item.
 */
package app.payment.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;

import app.binding.ItemBinding;
import app.core.ImageLoader;
import app.ui.callbacks.HomeListAdapter;
import app.ui.handlers.ClickHandler;
import config.AppConfig;
import content.MediaItem;
import x4.BaseListAdapter;

/**
 * The genres screen's grid of titles, page by page: each card's poster, title and rating; a tap
 * opens the title's details screen (handlers ClickHandler 7).
 */
public final class ItemClickHandler extends BaseListAdapter<MediaItem, MediaNavigator> {
    /** The same as the home rows': the same id, and equal. */
    public static final DiffUtil.ItemCallback<MediaItem> DIFF_CALLBACK = HomeListAdapter.DIFF_CALLBACK;

    public final Context context;
    public final AppConfig router;

    public ItemClickHandler(Context context, AppConfig router) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.router = router;
    }

    @Override
    public MediaNavigator onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MediaNavigator(ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(MediaNavigator holder, int position) {
        MediaItem item = getItem(position);
        // A null item leaves the holder as it was, showing whatever it was last bound to.
        if (item == null) {
            return;
        }
        ItemBinding binding = holder.binding;
        binding.title.setText(item.getTitle() != null ? item.getTitle() : item.getName());
        // The label is hidden on every card in this grid.
        binding.label.setVisibility(View.GONE);
        // A missing rating shows as 0. The stars get half the value, so a rating of 7.6 fills 3.8
        // stars while the text reads 7.6.
        float rating = item.getRating() == null ? 0f : item.getRating();
        binding.ratingBar.setRating(rating / 2.0f);
        binding.ratingText.setText(String.valueOf(rating));
        ImageLoader.loadImage(context, binding.poster, item.getPosterPath());
        // A new ClickHandler is made at each bind, so it carries the current item.
        binding.card.setOnClickListener(new ClickHandler(7, holder, item));
    }
}
