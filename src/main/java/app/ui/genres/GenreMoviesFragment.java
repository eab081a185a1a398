/*
 * Abstract RecyclerView adapter base holding what its subclasses share: the context, the item
 * repository, a live genre id and a MovieGridAdapter for that genre's movies. GenreHolder is the
 * view holder base, and its cards reach this adapter through fragment.
 */
package app.ui.genres;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks2.MovieGridAdapter;
import viewmodel.ItemRepository;

/**
 * A grid of genre cards (payments.PaymentAdapter is the grid), under the name the genre dialog
 * (DetailsClickListener2 4) reads it by: a picked genre's id goes to genreId, and its movies, page
 * by page, to itemsAdapter (GenreSwitchMapper, then ObserverDispatcher2 5 shows them).
 */
public abstract class GenreMoviesFragment extends RecyclerView.Adapter {
    public final Context context;
    public final ItemRepository repository;
    /**
     * Created with no value, so anything derived from it waits until the first genre id is set.
     */
    public final MutableLiveData<String> genreId = new MutableLiveData<>();
    public final MovieGridAdapter itemsAdapter = new MovieGridAdapter();

    protected GenreMoviesFragment(Context context, ItemRepository repository) {
        this.context = context;
        this.repository = repository;
    }

    /** A genre card. */
    public abstract class GenreHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final GenreMoviesFragment fragment = GenreMoviesFragment.this;

        protected GenreHolder(View view) {
            super(view);
        }
    }
}
