/*
 * Handles a tap on a player-chooser row for a search result. It takes the QualityOption at index
 * from the untyped list, sends its url to the web-cast player with the cast manager's context and
 * settings, and hides the dialog.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.core.ImageLoader;
import content.MediaItem;
import quality.QualityOption;
import search.ui.CastManager;

/**
 * The Web Video Caster row of the player chooser for a search result's quality (kind 3, from
 * ServerSelectListener's default kind): the quality at index plays.
 */
public final class VlcClickListener2 implements View.OnClickListener {
    public final int kind;
    public final CastManager.CastSessionHolder.EpisodeDetailsFragmentAdapterHolder owner;
    public final ArrayList qualities;
    public final int index;
    public final MediaItem item;
    public final Dialog dialog;

    public VlcClickListener2(CastManager.CastSessionHolder.EpisodeDetailsFragmentAdapterHolder owner, ArrayList qualities,
                             int index, MediaItem item, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.qualities = qualities;
        this.index = index;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        CastManager manager = owner.castHolder.manager;
        // Each element of the raw list is cast on use, so a non-QualityOption entry throws here;
        // index must be below the list's size.
        ImageLoader.playInWebCast(manager.context, ((QualityOption) qualities.get(index)).url, item, manager.settingsManager);
        dialog.hide();
    }
}
