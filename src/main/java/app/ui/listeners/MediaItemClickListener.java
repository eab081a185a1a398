/*
 * Wraps a MultiClickListener built from the same action, target and argument, and forwards each
 * tap to it unchanged. What a tap does is therefore whatever MultiClickListener does for that
 * action number.
 */
package app.ui.listeners;

import android.view.View;

/**
 * MultiClickListener under the name a title card's click is given (callbacks2 MovieListAdapter):
 * the same action on the same target and argument.
 */
public final class MediaItemClickListener implements View.OnClickListener {
    public final MultiClickListener listener;

    public MediaItemClickListener(int action, Object target, Object argument) {
        this.listener = new MultiClickListener(action, target, argument);
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }
}
