/*
 * Runs a delayed task chosen by kind. The single task restarts the player's current media with a
 * given subtitle uri and name, then marks that name as selected in the player model.
 */
package androidx.fragment.app;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer;

import app.ads.callbacks.ItemListAdapter;
import playback.PlaybackRequest;
import playermodel.PlayerUiModel;

/**
 * The app's merged delayed tasks, the task chosen by kind. Kind 2: a zipped subtitle picked in the
 * player's subtitle list (ChoiceClickListener's default kind) has had time to download and unpack;
 * the playing media starts again with it and the model shows it as picked.
 */
public final class m_2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;

    public m_2(int kind, Object owner, Object first, Object second) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        // The kind is checked first, so a wrong kind throws before any cast.
        if (kind != 2) {
            throw new IllegalStateException("No task of kind " + kind);
        }
        // owner must be an ItemViewHolder whose adapter context is the player activity, or the
        // casts throw.
        ItemListAdapter.ItemViewHolder holder = (ItemListAdapter.ItemViewHolder) owner;
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) holder.adapter.context;
        PlaybackRequest request = player.currentMedia;
        // With no current media there is nothing to restart, and the subtitle is dropped.
        if (request == null) {
            return;
        }
        // Both fields are set on the request before restartPlayback, so it receives the request
        // with the new subtitle already in place.
        request.subtitleUri = (String) first;
        request.selectedSubtitle = (String) second;
        player.restartPlayback(request);
        ((PlayerUiModel) player.getPlayerModel()).setSelectedSubtitle((String) second);
    }
}
