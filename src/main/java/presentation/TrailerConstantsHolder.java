/*
 * Feeds a RecyclerView with one card per UpcomingShow. onCreateViewHolder inflates an ItemBinding
 * into a TrailerHolder, and onBindViewHolder fills it from the show at that position and wires the
 * card's tap to ImageLoader.startTrailer. The trailers list and activity are public fields set
 * from outside; the adapter only reads them.
 */
package presentation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.ItemBinding;
import app.core.ImageLoader;
import app.upcoming.UpcomingShow;

/**
 * The home's upcoming titles: a card for each (poster, title, release date); a tap plays the
 * title's trailer.
 */
public final class TrailerConstantsHolder extends RecyclerView.Adapter<TrailerConstantsHolder.TrailerHolder> {
    public List<UpcomingShow> trailers;
    /**
     * The poster loader gets this context, while the trailer starts from the tapped view's own
     * context.
     */
    public Context activity;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView asks for no rows until trailers is
        // assigned.
        return trailers == null ? 0 : trailers.size();
    }

    @Override
    public TrailerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TrailerHolder(ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public void onBindViewHolder(TrailerHolder holder, int position) {
        UpcomingShow show = trailers.get(position);
        ItemBinding binding = holder.binding;
        binding.title.setText(show.getTitle());
        binding.label.setText(show.getReleaseDate());
        // With no release date the label is set to GONE, so the card keeps no empty gap where the
        // date would be.
        binding.label.setVisibility(show.getReleaseDate() == null ? View.GONE : View.VISIBLE);
        binding.description.setText(show.getOverview());
        ImageLoader.loadImage(activity, binding.poster, show.getPosterPath());
        // The lambda captures this show, so each card starts the trailer of the title it was last
        // bound to; null goes in the slot between backdrop and poster.
        binding.card.setOnClickListener(v -> ImageLoader.startTrailer(v.getContext(), show.getTrailerUrl(),
                show.getTitle(), show.getBackdropPath(), null, show.getPosterPath()));
    }

    public static final class TrailerHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;

        public TrailerHolder(ItemBinding binding) {
            // The binding's root becomes the holder's itemView, and the binding is kept so binding
            // a row needs no view lookups.
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
