// Stand-in for AndroidX's DrawerLayout (an AAR): a frame holding the content and a side drawer.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Unlike AndroidX's DrawerLayout, a ViewGroup that lays out, opens and closes its drawers, this
 * stub is a plain FrameLayout.
 */
public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
