// Stand-in for the ExpandableLayout library's layout: shows or hides its content when expanded or collapsed.
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    public static final int COLLAPSED = 0;
    public static final int COLLAPSING = 1;
    public static final int EXPANDING = 2;
    public static final int EXPANDED = 3;

    /** The expansion state (shrunk name). */
    public int g = COLLAPSED;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes such as the expanded flag are ignored, so the layout always starts collapsed.
        setVisibility(GONE);
    }

    /** Expands or collapses the layout (shrunk name); the change is immediate. */
    public void a(boolean expand) {
        g = expand ? EXPANDED : COLLAPSED;
        setVisibility(expand ? VISIBLE : GONE);
    }
}
