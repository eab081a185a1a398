/*
 * Holds only a static VIEW_TYPE int. Both constructors are private, so the value is shared through
 * the class, never through instances.
 */
package app.ui.callbacks2;

/**
 * A home row's native ad slot under the name some ad callbacks read its row type from.
 */
public final class NativeAdsAdapter {
    private NativeAdsAdapter() {
    }

    public static final class AdViewHolder {
        public static int VIEW_TYPE;

        private AdViewHolder() {
        }
    }
}
