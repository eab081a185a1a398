// Stand-in for a shrunk AppCompat-package helper class (m_2): outlined code that prepares a
// dialog window's background and layout attributes, and the Cast queue menus' next item id.
package androidx.appcompat.app;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

public final class m_2 {
    private m_2() {
    }

    /** Gives the window a plain background of the color; returns a copy of its attributes. */
    public static WindowManager.LayoutParams c(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(window.getAttributes());
        return params;
    }

    /** The item id of the queue's item step places after the position (where a "play next" goes). */
    public static int b(int position, int step, queue.QueueManager queueManager) {
        return queueManager.queue.get(position + step).getItemId();
    }
}
