/*
 * Runs the owning AddDownloadFragment's checkClipboard whenever the system reports a new primary
 * clip, so the fragment's clipboard check reruns on every change, not just once.
 */
package app.ui.listeners2;

import android.content.ClipboardManager;

public final class ClipboardChangeListener implements ClipboardManager.OnPrimaryClipChangedListener {
    public final AddDownloadFragment owner;

    public ClipboardChangeListener(AddDownloadFragment addDownloadFragment) {
        this.owner = addDownloadFragment;
    }

    @Override // android.content.ClipboardManager.OnPrimaryClipChangedListener
    public final void onPrimaryClipChanged() {
        this.owner.checkClipboard();
    }
}
