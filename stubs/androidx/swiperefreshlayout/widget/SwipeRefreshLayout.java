// Stand-in for AndroidX's SwipeRefreshLayout (an AAR): a frame that can be pulled to refresh. f_2
// is the shrunk refresh listener interface (d hears the pull).
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {
    /** Hears a pull to refresh. */
    public interface f_2 {
        void d();
    }

    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean refreshing;

    /** Shows (true) or clears (false) the refresh spinner. */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }
}
