/*
 * A click listener whose behaviour is chosen by kind; only kind 3 acts here, and taps of any other
 * kind are ignored.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.prinerex.ui.settings.SettingsActivity;

import app.ui.callbacks2.EpisodeListAdapter;

/**
 * Merged click handlers; kind picks the action. Kind 3: the "go premium" button of an episode
 * row's subscribe dialog (dialogs DetailsClickListener 4) opens the settings, where the membership
 * is, and closes the dialog.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ActionClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            // For kind 3, target must be an EpisodeListAdapter.EpisodeClickHandler and payload a
            // Dialog, or the casts throw. The settings screen is started from the handler's outer
            // adapter context before the dialog is dismissed.
            Context context = ((EpisodeListAdapter.EpisodeClickHandler) target).outer.context;
            context.startActivity(new Intent(context, SettingsActivity.class));
            ((Dialog) payload).dismiss();
        }
    }
}
