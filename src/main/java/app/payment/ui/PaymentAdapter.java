/*
 * Shows each genre's name in a plain TextView row created in code, with no layout inflation.
 * genres is public and set from outside. itemsAdapter is created with the same context when the
 * adapter is constructed.
 */
package app.payment.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.handlers.CastListAdapter;
import genres.Genre;

/**
 * A row of genres: each row is a genre's name; the titles of a picked genre are listed by
 * itemsAdapter (ObserverDispatcher2 5).
 */
public final class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.PaymentHolder> {
    public final Context context;
    public final CastListAdapter itemsAdapter;
    public List<Genre> genres;

    public PaymentAdapter(Context context) {
        this.context = context;
        this.itemsAdapter = new CastListAdapter(context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before genres are assigned.
        return genres == null ? 0 : genres.size();
    }

    @Override
    public PaymentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PaymentHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(PaymentHolder holder, int position) {
        // Only the name is shown, and no click listener is set on the row here.
        holder.name.setText(genres.get(position).getName());
    }

    public final class PaymentHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VALUE = 0;
        public final PaymentAdapter owner = PaymentAdapter.this;
        public final TextView name;

        PaymentHolder(TextView name) {
            super(name);
            this.name = name;
        }
    }
}
