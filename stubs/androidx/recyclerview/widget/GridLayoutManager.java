// Stand-in for AndroidX's GridLayoutManager (an AAR): its RecyclerView lays the rows out in a
// grid of spanCount columns.
package androidx.recyclerview.widget;

import android.content.Context;

/**
 * Span count is fixed here; AndroidX can change it with setSpanCount.
 */
public class GridLayoutManager extends LinearLayoutManager {
    private final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context, VERTICAL, false);
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        this.spanCount = spanCount;
    }

    public int getSpanCount() {
        return spanCount;
    }
}
