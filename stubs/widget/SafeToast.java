// Stand-in for a toast-compat library (a Toast that survives the window-token crash of Android 7.1),
// under the name the home's "subscription ended" message uses: create builds the short toast,
// setListener takes the callback told when it could not be shown, show shows it.
package widget;

import android.content.Context;
import android.widget.Toast;

import compat.SnackbarCompat;

public final class SafeToast {
    private final Toast toast;
    private SnackbarCompat.BadTokenListener listener;

    private SafeToast(Toast toast) {
        this.toast = toast;
    }

    public static SafeToast create(Context context, String text) {
        return new SafeToast(Toast.makeText(context, text, Toast.LENGTH_SHORT));
    }

    public SafeToast setListener(SnackbarCompat.BadTokenListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        // Catches only what show() throws, unlike ToastCompat, which catches BadTokenException
        // when its window is added.
        try {
            toast.show();
        } catch (RuntimeException e) {
            if (listener != null) {
                listener.onBadTokenCaught(toast);
            }
        }
    }
}
