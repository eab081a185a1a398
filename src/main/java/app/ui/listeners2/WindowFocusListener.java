/*
 * Reruns the owning AddDownloadFragment's checkClipboard on every window focus change, whether
 * focus is gained or lost, because the focus flag is ignored.
 */
package app.ui.listeners2;

import android.view.ViewTreeObserver;

public final class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final AddDownloadFragment owner;

    @Override // android.view.ViewTreeObserver.OnWindowFocusChangeListener
    public final void onWindowFocusChanged(boolean z) {
        this.owner.checkClipboard();
    }

    public WindowFocusListener(AddDownloadFragment addDownloadFragment) {
        this.owner = addDownloadFragment;
    }
}
