/*
 * Holds the native ad loader and its callback for a media list. Each ItemViewHolder keeps a link
 * back to its list, so a row's ad load can use that list's loader and callback.
 */
package lists;

import ads.NativeAdLoader;

/**
 * A list of titles with a native ad among its rows: a row's ad is loaded with the adapter's loader
 * and callback (the merged runnable h0_2 posts the load for a row).
 */
public class MediaListAdapter {
    /**
     * One loader per list, created with the list and shared by all its rows.
     */
    public NativeAdLoader adLoader = new NativeAdLoader();
    /**
     * Null until assigned from outside; nothing here sets it.
     */
    public NativeAdLoader.Callback adCallback;

    /** A row of the list; this$0 is its adapter. */
    public static class ItemViewHolder {
        public final MediaListAdapter this$0;

        public ItemViewHolder(MediaListAdapter adapter) {
            this.this$0 = adapter;
        }
    }
}
