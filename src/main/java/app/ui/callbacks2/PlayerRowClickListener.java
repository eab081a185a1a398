/*
 * Holds the state shared by player-chooser rows and the lookup of the picked quality. Subclasses
 * supply onClick and cast owner and item to their own types.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import quality.QualityOption;

/**
 * A row of a player chooser for the quality at index of the qualities found: owner is the one
 * that showed the chooser, item the title or episode, kind the row when a listener serves several.
 */
public abstract class PlayerRowClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final ArrayList qualities;
    public final int index;
    public final Object item;
    public final Dialog dialog;

    protected PlayerRowClickListener(Object owner, ArrayList qualities, int index, Object item, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.qualities = qualities;
        this.index = index;
        this.item = item;
        this.dialog = dialog;
    }

    /** The url of the picked quality. */
    protected String url() {
        // index must be valid for qualities and each element must be a QualityOption, or this
        // throws; the url field is returned as is, null included.
        return ((QualityOption) qualities.get(index)).url;
    }
}
