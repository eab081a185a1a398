// Stand-in for AndroidX's LinearLayoutManager (an AAR): its RecyclerView lays the rows out in one
// line, across or down.
package androidx.recyclerview.widget;

import android.content.Context;

/**
 * reverseLayout is ignored here, whereas AndroidX lays rows out reversed.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private final int orientation;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }

    public int getOrientation() {
        return orientation;
    }
}
