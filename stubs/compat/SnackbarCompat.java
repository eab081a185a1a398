// Stand-in for a toast-compat library (a Toast that survives the window-token crash of Android 7.1):
// make/create build the short toast, setListener/setFailureListener take the callback told when the
// toast could not be shown, show shows it.
package compat;

import android.content.Context;
import android.widget.Toast;

public final class SnackbarCompat {
    /** Told when the toast's window could not be added. */
    public interface BadTokenListener {
        void onBadTokenCaught(Toast toast);
    }

    private final Toast toast;
    private BadTokenListener listener;

    private SnackbarCompat(Toast toast) {
        this.toast = toast;
    }

    public static SnackbarCompat make(Context context, String text) {
        return new SnackbarCompat(Toast.makeText(context, text, Toast.LENGTH_SHORT));
    }

    public static SnackbarCompat create(Context context, String text) {
        return make(context, text);
    }

    public SnackbarCompat setListener(BadTokenListener listener) {
        this.listener = listener;
        return this;
    }

    public SnackbarCompat setFailureListener(BadTokenListener listener) {
        return setListener(listener);
    }

    public void show() {
        try {
            // Toast.show only queues the toast, and the system adds its window later, so this
            // catch sees only errors thrown while queueing.
            toast.show();
        } catch (RuntimeException e) {
            if (listener != null) {
                listener.onBadTokenCaught(toast);
            }
        }
    }
}
