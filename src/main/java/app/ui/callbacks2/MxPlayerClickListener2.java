/*
 * Handles a player-chooser button by kind. The owner is cast to QualitySelectionCallback to reach
 * its handler's adapter, which supplies the context and settingsManager. The first quality
 * option's url is played for the Episode2 item in VLC (kind 2) or MX Player (kind 4), and then the
 * dialog is hidden. Any other kind throws.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.core.ImageLoader;
import episodes.Episode2;
import quality.QualityOption;

/**
 * A player-chooser button for a quality found for an episode of the home's latest-episodes row;
 * kind picks the button. Kind 2 (VLC): the first quality plays in VLC. Kind 4 (MX Player, as
 * WebCastClickListener): the first quality plays in MX Player.
 */
public class MxPlayerClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final ArrayList options;
    public final Object item;
    public final Dialog dialog;

    public MxPlayerClickListener2(Object owner, ArrayList options, Object item, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.options = options;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                AdLoadController.AdLoadHandler handler = ((QualitySelectionCallback) owner).quality;
                // Only options.get(0) is used, whichever qualities the list holds, so an empty
                // list throws IndexOutOfBoundsException before anything plays.
                ImageLoader.playInVlc(handler.outer.context, ((QualityOption) options.get(0)).url, (Episode2) item,
                        handler.outer.settingsManager);
                dialog.hide();
                return;
            }
            case 4: {
                AdLoadController.AdLoadHandler handler = ((QualitySelectionCallback) owner).quality;
                ImageLoader.playInMxPlayer(handler.outer.context, ((QualityOption) options.get(0)).url, (Episode2) item,
                        handler.outer.settingsManager);
                dialog.hide();
                return;
            }
            default:
                // A kind other than 2 or 4 only fails here, on the first click, not when the
                // listener is constructed.
                throw new IllegalStateException("No player button of kind " + kind);
        }
    }
}
