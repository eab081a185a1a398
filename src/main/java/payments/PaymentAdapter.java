/*
 * Lists genres as plain text rows; setItems supplies the list, and each bound row gets its own
 * click listener for its genre.
 */
package payments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.dialogs.DetailsClickListener2;
import app.ui.genres.GenreMoviesFragment;
import genres.Genre;
import viewmodel.ItemRepository;

/**
 * A grid of genre cards: a tap opens the dialog of that genre's movies (DetailsClickListener2 4),
 * which ObserverDispatcher2 5 fills page by page.
 */
public final class PaymentAdapter extends GenreMoviesFragment {
    public List<Genre> items;

    public PaymentAdapter(Context context, ItemRepository repository) {
        super(context, repository);
    }

    public void setItems(List<Genre> items) {
        this.items = items;
        // Rebinds every row, since the new list may differ anywhere.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list, before setItems runs, counts as empty, so no row is bound and items is
        // never read.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The platform's simple_list_item_1 has a TextView as its root, which is why the bind step
        // casts itemView to TextView.
        return new PaymentHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PaymentHolder holder = (PaymentHolder) viewHolder;
        Genre genre = items.get(position);
        ((TextView) holder.itemView).setText(genre.getName());
        // Set again on every bind because holders are recycled; an old listener would open a genre
        // the row no longer shows.
        holder.itemView.setOnClickListener(new DetailsClickListener2(4, holder, genre));
    }

    public final class PaymentHolder extends GenreHolder {
        public static final int DEFAULT_VALUE = 0;
        public final PaymentAdapter owner = PaymentAdapter.this;

        public PaymentHolder(View view) {
            super(view);
        }
    }
}
