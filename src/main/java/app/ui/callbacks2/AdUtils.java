/*
 * Player-row click handler that dispatches on kind. Kind 4 web-casts url() through the CastHandler
 * row's context and settings, and kind 5 plays url() locally through a search result's session
 * holder; both then hide the dialog. Any other kind throws. The two constructors differ only in
 * whether the item is an Episode2 or a MediaItem.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.core.ImageLoader;
import content.MediaItem;
import episodes.Episode2;

/**
 * A player-chooser row for a quality picked in a home row's list, the row chosen by kind. Kind 4
 * (DialogClickListener 0): Web Video Caster plays a latest-episodes episode's quality; kind 5
 * (DialogClickListener's search result sheet): the built-in player plays it.
 */
public final class AdUtils extends PlayerRowClickListener {
    public AdUtils(int index, int kind, Dialog dialog, Episode2 episode, CastHandler owner, ArrayList qualities) {
        super(owner, qualities, index, episode, dialog, kind);
    }

    public AdUtils(Object owner, MediaItem item, ArrayList qualities, int index, Dialog dialog, int kind) {
        super(owner, qualities, index, item, dialog, kind);
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4: {
                // Kind 4 requires owner to be a CastHandler; any other owner fails here with a
                // ClassCastException.
                AdLoadController.AdLoadHandler row = ((CastHandler) owner).holder;
                ImageLoader.playInWebCast(row.outer.context, url(), item, row.outer.settingsManager);
                dialog.hide();
                return;
            }
            case 5: {
                // The built-in player row of a search result's quality sheet.
                search.ui.CastManager.CastSessionHolder row =
                        ((search.ui.CastManager.CastSessionHolder.CastSessionListener) owner).sessionHolder;
                MediaItem media = (MediaItem) item;
                // The MediaItem cast means kind 5 must be built with the MediaItem constructor.
                row.playLocally(media, url(), media.getTitle());
                dialog.hide();
                return;
            }
            default:
                // Throwing makes a mismatched kind fail at once instead of doing nothing.
                throw new IllegalStateException("No player row of kind " + kind);
        }
    }
}
