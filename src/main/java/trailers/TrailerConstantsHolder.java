/*
 * Shows a list of genres, set from outside, as plain padded text rows. Every tap goes to the
 * shared click handler, with kind 10, the row's holder and the genre it shows. Each holder keeps a
 * reference back to this adapter. A handler given only the holder can therefore reach the
 * adapter's genreId, its movie grid and its configuration.
 */
package trailers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.core.ImageLoader;
import app.ui.callbacks.HomeListAdapter;
import config.AppConfig;
import genres.Genre;

/**
 * A row of genres. A tap on a genre (app.ui.handlers.ClickListener 10) sets {@link #genreId} and
 * shows the genre's movies, paged (detail.DetailFlowMapper kind 0), on {@link #adapter} in a
 * dialog.
 */
public final class TrailerConstantsHolder extends RecyclerView.Adapter<TrailerConstantsHolder.TrailerConstants>
        implements GenreRow {
    public final Context context;
    public final AppConfig settingsManager;
    public final MutableLiveData<String> genreId = new MutableLiveData<>();
    /** The dialog's grid of the picked genre's movies. */
    public final HomeListAdapter adapter = new HomeListAdapter();
    /**
     * Null until assigned; it must be set before any row is bound, because onBindViewHolder reads
     * it without a null check.
     */
    public List<Genre> genres;

    public TrailerConstantsHolder(Context context, AppConfig settingsManager) {
        this.context = context;
        this.settingsManager = settingsManager;
    }

    @Override
    public AppConfig settings() {
        return settingsManager;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so an adapter without genres shows nothing instead of
        // failing.
        return genres == null ? 0 : genres.size();
    }

    @Override
    public TrailerConstants onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are built in code, with no layout file: a bare TextView padded by 8 dp on every
        // side, converted to pixels for the device's density.
        TextView view = new TextView(parent.getContext());
        int padding = ImageLoader.dpToPx(parent.getContext(), 8);
        view.setPadding(padding, padding, padding, padding);
        return new TrailerConstants(view);
    }

    @Override
    public void onBindViewHolder(TrailerConstants holder, int position) {
        Genre genre = genres.get(position);
        ((TextView) holder.itemView).setText(genre.getName());
        // A new listener is attached on every bind, so a recycled view always reports the genre it
        // shows now and not an earlier one.
        holder.itemView.setOnClickListener(new app.ui.handlers.ClickListener(10, holder, genre));
    }

    public final class TrailerConstants extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public static final int ID = 0;
        public final TrailerConstantsHolder holder = TrailerConstantsHolder.this;

        public TrailerConstants(TextView view) {
            super(view);
        }
    }
}
