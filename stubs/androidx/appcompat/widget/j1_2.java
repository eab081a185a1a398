// Stand-in for a shrunk AppCompat-package helper class (j1_2): outlined code that shows a dialog
// with its close button, and the extractor setup's settings.
package androidx.appcompat.widget;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

public final class j1_2 {
    private j1_2() {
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

    /**
     * Outlined code of the link-extractor setup: the extractor settings that the configured
     * extractor key gives (the key itself; the extractor argument is not read).
     */
    public static String e(config.AppConfig settings, Object extractor) {
        return settings.getSettings().getExtractorKey();
    }
}
