/*
 * Binds a list of series items into RecyclerView rows built from the shared ItemBinding layout.
 * Each bind sets the badge, highlight and series markers, the name, rating, poster and label. It
 * also attaches a DetailsClickListener2 that carries the holder and the item. The caller sets the
 * public series and context fields, and a null series list gives zero rows.
 */
package app.ui.callbacks2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.ItemBinding;
import app.core.ImageLoader;
import app.ui.dialogs.DetailsClickListener2;
import content.MediaItem;

/**
 * The SerieListAdapter class, which extends the RecyclerView.Adapter class.
 */
public final class SerieListAdapter extends RecyclerView.Adapter {

    /**
     * The series.
     */
    public List<MediaItem> series;
    /**
     * The context.
     */
    public Context context;


    @Override
    public final int getItemCount() {
        List<MediaItem> list = this.series;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SerieViewHolder holder = (SerieViewHolder) viewHolder;
        MediaItem serie = this.series.get(position);

        // Badge text is shown only when present and hidden otherwise, so recycled rows drop stale
        // badges.
        if (serie.getBadge() != null) {
            holder.binding.badgeText.setText(serie.getBadge());
            holder.binding.badgeText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.badgeText.setVisibility(View.GONE);
        }
        holder.binding.textTitle.setText(serie.getName());
        // A highlighted value of exactly 1 shows the highlight badge and any other value hides it;
        // the marker field drives the series badge the same way.
        if (serie.getHighlighted() == 1) {
            holder.binding.highlightBadge.setVisibility(View.VISIBLE);
        } else {
            holder.binding.highlightBadge.setVisibility(View.GONE);
        }
        if (serie.getMarker() == 1) {
            holder.binding.seriesBadge.setVisibility(View.VISIBLE);
        } else {
            holder.binding.seriesBadge.setVisibility(View.GONE);
        }
        holder.binding.textTitle.setText(serie.getName());
        // The listener gets 2, the holder and this row's item, and is rebuilt on every bind so a
        // click matches the item currently shown.
        holder.binding.rootLayout.setOnClickListener(new DetailsClickListener2(2, holder, serie));
        if (serie.getMarker() == 1) {
            holder.binding.seriesBadge.setVisibility(View.VISIBLE);
        } else {
            holder.binding.seriesBadge.setVisibility(View.GONE);
        }
        // The bar shows half the rating, so a rating of 7.0 gives 3.5 stars; the text keeps the
        // raw number.
        float rating = serie.getRating() / 2.0F;
        holder.binding.ratingBar.setRating(rating);
        String ratingText = String.valueOf(serie.getRating());
        holder.binding.ratingText.setText(ratingText);
        ImageLoader.loadImage(this.context, holder.binding.imagePoster, serie.getPosterPath());
        holder.binding.label.setText(serie.getLabel());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemBinding binding =  ItemBinding.inflate(inflater, parent);
        return new SerieViewHolder(binding);
    }

    public final class SerieViewHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;

        public static final int Companion = 0;
        public static final int viewType = 0;
        public final SerieListAdapter adapter = SerieListAdapter.this;

        public SerieViewHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
