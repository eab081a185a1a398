/*
 * Plays the chosen quality of a latest-episodes episode in the built-in player when its row in the
 * player chooser is tapped; the constructor fixes the owner, episode, quality list, index and
 * dialog.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.ui.callbacks2.ContentFragment;
import app.ui.callbacks2.QualityPickerCallback2;
import episodes.Episode2;
import quality.QualityOption;

/**
 * The built-in player row of the player chooser for a quality of a latest-episodes episode (kind
 * 2, from app.ui.callbacks2.PlayerChoiceDialogListener): the quality at index plays.
 */
public final class EasyplexPlayerClickListener implements View.OnClickListener {
    public final int kind;
    public final QualityPickerCallback2 owner;
    public final Episode2 episode;
    public final ArrayList qualities;
    public final int index;
    public final Dialog dialog;

    public EasyplexPlayerClickListener(QualityPickerCallback2 owner, Episode2 episode, ArrayList qualities, int index, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.episode = episode;
        this.qualities = qualities;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The entry at index is cast to QualityOption for its url and started through the owner's
        // holder; the dialog is then hidden rather than dismissed.
        ContentFragment.LevelPlayController.startStream(owner.holder, episode, ((QualityOption) qualities.get(index)).url);
        dialog.hide();
    }
}
