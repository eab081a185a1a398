/*
 * Groups the app's toast helpers; only the toast-failure callback is declared here.
 */
package toast;

/** The app's toasts. */
public final class ToastHelper {
    private ToastHelper() {
    }

    /** Told when a toast could not be shown. */
    public interface FailureListener {
        void showToastError();
    }
}
