/*
 * Forwards every tap to one ChoiceClickListener2 built once from the same six constructor
 * arguments, so all of the click's behaviour lives in that class and this one only adapts it to
 * View.OnClickListener.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

/**
 * "Watch ads to play" in the subscribe dialog of a latest-episodes episode: the rewarded ad of the
 * settings' network is shown and the episode plays when it is watched (ChoiceClickListener2 kind
 * 2 does the work; item is the episode's type, "serie" or "anime").
 */
public final class WatchAdsClickListener implements View.OnClickListener {
    private final ChoiceClickListener2 choice;

    public WatchAdsClickListener(Object owner, Object data, int position, Object item, Dialog dialog, int type) {
        this.choice = new ChoiceClickListener2(owner, data, position, item, dialog, type);
    }

    @Override
    public void onClick(View view) {
        choice.onClick(view);
    }
}
