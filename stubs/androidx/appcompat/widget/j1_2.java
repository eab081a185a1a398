// Stand-in for a shrunk AppCompat-package helper class (j1_2): outlined code that shows a dialog
// with its close button, and the link extractor's key.
package androidx.appcompat.widget;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import config.AppConfig;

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
     * The extractor key of the settings, which the caller stores for the link extractor (the
     * second argument, whichever resolver class the caller holds).
     */
    public static String e(AppConfig settings, Object extractor) {
        return settings.getSettings().getExtractorKey();
    }
}
