/*
 * Supplies each cast member's name as the row title to the shared title list adapter and forwards
 * taps to an optional listener.
 */
package app.cast;

import android.view.View;

import app.ui.lists.TitleListAdapter;
import cast.CastInfo;

/** The cast members' names; a tap goes to the listener. */
public final class CastListAdapter extends TitleListAdapter<CastInfo> {
    public interface Listener {
        void onCastClick(CastInfo cast);
    }

    public Listener listener;

    @Override
    protected String titleOf(CastInfo item) {
        return item.getName();
    }

    @Override
    protected void onItemClick(View row, CastInfo item) {
        // With no listener set, the tap is dropped.
        if (listener != null) {
            listener.onCastClick(item);
        }
    }
}
