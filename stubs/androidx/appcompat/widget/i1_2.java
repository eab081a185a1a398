// Stand-in for a shrunk AppCompat-package helper class (i1_2): outlined code shared by many
// callers: setting up a dialog's window, showing a dialog with its close button, and the next
// page key.
package androidx.appcompat.widget;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class i1_2 {
    private i1_2() {
    }

    /** Requests the window feature, sets the layout and cancelability; returns the window. */
    public static Window d(Dialog dialog, int feature, int layoutResId, boolean cancelable) {
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layoutResId);
        dialog.setCancelable(cancelable);
        return dialog.getWindow();
    }

    /** The key plus the step (the next page's key). */
    public static Integer e(Integer key, int step) {
        return Integer.valueOf(key.intValue() + step);
    }

    /**
     * Makes the close view dismiss the dialog, shows the dialog and applies the window attributes.
     * (The number picks the app's close listener case; each of them dismisses.)
     */
    public static void m(Dialog dialog, int closeCase, View closeView, WindowManager.LayoutParams params) {
        closeView.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
