/*
 * Gives this adapter's holders typed handles back to the adapter that encloses them. Each holder
 * casts the enclosing instance to MovieGridRowAdapter when it is constructed, which throws for any
 * other adapter, and exposes that one reference under four names. INIT_STATE is static, so every
 * holder shares one value.
 */
package app.ui.callbacks2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The home's pinned row {@link MovieGridRowAdapter} under the name some listeners give it; its
 * rows' names (ViewHolder, PinnedViewHolder) are the supertypes of
 * MovieGridRowAdapter.MovieGridRowViewHolder.
 */
public abstract class PinnedAdapter extends RecyclerView.Adapter {

    public abstract class ViewHolder extends RecyclerView.ViewHolder {
        public static int INIT_STATE;
        public final MovieGridRowAdapter adapter = (MovieGridRowAdapter) PinnedAdapter.this;
        public final MovieGridRowAdapter this$0 = adapter;
        public final MovieGridRowAdapter outer = adapter;
        public final MovieGridRowAdapter owner = adapter;

        protected ViewHolder(View view) {
            super(view);
        }
    }

    public abstract class PinnedViewHolder extends ViewHolder {
        protected PinnedViewHolder(View view) {
            super(view);
        }
    }
}
