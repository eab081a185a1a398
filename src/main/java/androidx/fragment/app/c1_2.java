/*
 * Runs one of three callbacks chosen by kind: run handles kind 12, accept handles kinds 8 and 5,
 * and both methods ignore any other kind. target must be the type that the chosen kind casts to.
 */
package androidx.fragment.app;

import app.ads.callbacks.EpisodeAdapter;

/**
 * The app's own merged lambdas under a shrunk name (like androidx.room.n_2): each kind is one
 * lambda. Kind 12 writes the watch-history record of the episode just started from the player's
 * season list (the list's downloadRequest) to the device's history. Kind 5 is the source of the
 * download list's stream (a status.DownloadStatusTracker): each ended run of a download goes to
 * the stream's emitter until the stream is disposed. Kind 8 shows the rows of a download page in
 * its adapter (an app.ui.clicks.CommentsAdapter).
 */
public final class c1_2 implements functions.Action, functions.ValueConsumer<Object> {
    public final Object target;
    public final int kind;

    public c1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 12) {
            // The adapter is reached through the row holder, and saveHistory gets the adapter's
            // downloadRequest as it stands when run is called.
            EpisodeAdapter adapter = ((EpisodeAdapter.EpisodeViewHolder) target).outer;
            adapter.viewModel.saveHistory(adapter.downloadRequest);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        // For kind 8 the cast of value is unchecked, so a list with another element type passes
        // here and fails only where an element is read.
        if (kind == 8) {
            ((app.ui.clicks.CommentsAdapter) target).setItems((java.util.List<downloadui.DownloadListItem>) value);
        } else if (kind == 5) {
            status.DownloadStatusTracker tracker = (status.DownloadStatusTracker) target;
            @SuppressWarnings("unchecked")
            ii.j_2<Object> emitter = (ii.j_2<Object>) value;
            // The tracker gets a listener that forwards to the emitter, and the listener it
            // returns is kept so it can be unregistered later.
            download.DownloadListener listener = tracker.register(emitter::b);
            ji.a_2 registration = new ji.a_2();
            // Disposing the registration unregisters that listener, so the tracker stops feeding a
            // stream that has been disposed; the flag lets isDisposed report this.
            registration.add(new ji.b_2() {
                private boolean disposed;

                @Override
                public void dispose() {
                    disposed = true;
                    tracker.unregister(listener);
                }

                @Override
                public boolean isDisposed() {
                    return disposed;
                }
            });
            emitter.a(registration);
        }
    }
}
