package androidx.fragment.app;

import app.ads.callbacks.EpisodeAdapter;

/**
 * The app's own merged lambdas under a shrunk name (like androidx.room.n_2): each kind is one
 * lambda. Kind 12 writes the watch-history record of the episode just started from the player's
 * season list (the list's downloadRequest) to the device's history.
 */
public final class c1_2 implements functions.Action {
    public final Object target;
    public final int kind;

    public c1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 12) {
            EpisodeAdapter adapter = ((EpisodeAdapter.EpisodeViewHolder) target).outer;
            adapter.viewModel.saveHistory(adapter.downloadRequest);
        }
    }
}
