/*
 * setItems stores the list together with the context, repository and token manager, which the tap
 * handler and RelatedObserver reach through a holder's adapter field, then redraws every row. Each
 * bind sets the title, starts the poster load and gives the row a new click listener for its
 * movie.
 */
package app.ui.related;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.R;

import java.util.List;

import app.core.ImageLoader;
import app.ui.dialogs.DetailsClickListener2;
import content.MediaItem;
import managers.TokenManager;
import viewmodel.ItemRepository;

/**
 * The related movies row of the movie details screen: each movie's poster and title. A tap on a
 * row (DetailsClickListener2 kind 6) loads that movie's details through the repository's getMovie
 * (the settings' key, the user's token), and RelatedObserver opens its details screen.
 */
public final class RelatedAdapter extends RecyclerView.Adapter<RelatedAdapter.RelatedHolder> {
    public List<MediaItem> items;
    public Context context;
    public ItemRepository mediaRepository;
    public TokenManager tokenManager;

    /**
     * Must run before any tap, because context, mediaRepository and tokenManager stay null until
     * it does.
     */
    public void setItems(List<MediaItem> items, Context context, ItemRepository mediaRepository, TokenManager tokenManager) {
        this.items = items;
        this.context = context;
        this.mediaRepository = mediaRepository;
        this.tokenManager = tokenManager;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // items is null before setItems, and null counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public RelatedHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RelatedHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_related, parent, false));
    }

    @Override
    public void onBindViewHolder(RelatedHolder holder, int position) {
        MediaItem movie = items.get(position);
        holder.title.setText(movie.getTitle());
        // Uses the context stored by setItems.
        ImageLoader.loadImage(context, holder.poster, movie.getPosterPath());
        // Replaced on every bind, so a recycled holder opens the movie now at its position.
        holder.itemView.setOnClickListener(new DetailsClickListener2(6, holder, movie));
    }

    public final class RelatedHolder extends RecyclerView.ViewHolder {
        /**
         * Lets listeners and RelatedObserver reach the adapter's context and repository from a
         * holder.
         */
        public final RelatedAdapter adapter = RelatedAdapter.this;
        /** Read (only to load the class) by the dialog this row's screen closes. */
        public static int ID;
        public final ImageView poster;
        public final TextView title;
        /** Read (only to load the class) by a dialog's close button (DialogDismissClickListener). */
        public static final int DEFAULT_VALUE = 0;

        public RelatedHolder(View view) {
            super(view);
            poster = view.findViewById(R.id.related_poster);
            title = view.findViewById(R.id.related_title);
        }
    }
}
