// Stand-in for a shrunk AppCompat-package helper class (m_2): outlined code that prepares a
// dialog window's background and layout attributes.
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
}
