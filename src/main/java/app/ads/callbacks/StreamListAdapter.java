/*
 * Exposes the view type of MovieListAdapter.MovieViewHolder under another name. Both classes have
 * private constructors, so only the constant is reachable.
 */
package app.ads.callbacks;

/**
 * The player's related movies list (MovieListAdapter) under the name the close button of its
 * watch-to-unlock dialog (DismissClickListener 10) reads the row's view type by.
 */
public final class StreamListAdapter {
    private StreamListAdapter() {
    }

    public static final class StreamViewHolder {
        public static final int VIEW_TYPE = MovieListAdapter.MovieViewHolder.VIEW_TYPE;

        private StreamViewHolder() {
        }
    }
}
