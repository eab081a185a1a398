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
    private f_2 listener;

    public void setOnRefreshListener(f_2 listener) {
        this.listener = listener;
    }

    /** Shows (or hides) the spinner; a pull shows it and tells the listener. */
    public void setRefreshing(boolean refreshing) {
        // Only the flag is kept; nothing is drawn.
        this.refreshing = refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** The user pulls the list down. */
    public void pull() {
        refreshing = true;
        if (listener != null) {
            listener.d();
        }
    }
}
