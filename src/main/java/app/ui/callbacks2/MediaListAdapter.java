/*
 * Gives this adapter's holders typed handles back to the adapter that encloses them. Each holder
 * is built inside an adapter instance and casts that instance to ContentAdapter when it is
 * constructed, so the cast throws unless the adapter is a ContentAdapter. The one reference is
 * then exposed under four field names.
 */
package app.ui.callbacks2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The home's title row {@link ContentAdapter} under the name some listeners give it; its rows'
 * names (MediaViewHolder, ItemHolder) are the supertypes of ContentAdapter.ItemHolder.
 */
public abstract class MediaListAdapter extends RecyclerView.Adapter {

    public abstract class MediaViewHolder extends RecyclerView.ViewHolder {
        public static int viewType;
        public final ContentAdapter adapter = (ContentAdapter) MediaListAdapter.this;
        public final ContentAdapter this$0 = adapter;
        public final ContentAdapter outer = adapter;
        public final ContentAdapter owner = adapter;

        protected MediaViewHolder(View view) {
            super(view);
        }
    }

    public abstract class ItemHolder extends MediaViewHolder {
        protected ItemHolder(View view) {
            super(view);
        }
    }
}
