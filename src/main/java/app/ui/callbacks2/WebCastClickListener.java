/*
 * Adds no behaviour of its own: every constructor argument goes unchanged to
 * MxPlayerClickListener2.
 */
package app.ui.callbacks2;

import android.app.Dialog;

import java.util.ArrayList;

/**
 * A player-chooser button for a quality found for an episode of the home's latest-episodes row;
 * kind picks the button as in MxPlayerClickListener2. Kind 4 (MX Player): the first quality plays
 * in MX Player.
 */
public final class WebCastClickListener extends MxPlayerClickListener2 {
    public WebCastClickListener(Object owner, ArrayList options, Object item, Dialog dialog, int kind) {
        super(owner, options, item, dialog, kind);
    }
}
