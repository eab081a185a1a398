package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.core.ImageLoader;
import content.MediaItem;
import episodes.Episode2;
import quality.QualityOption;

/**
 * A player-chooser row for a quality picked in a home row's list, the row chosen by kind. Kind 4
 * (DialogClickListener 0): Web Video Caster plays a latest-episodes episode's quality; kind 5
 * (DialogClickListener's search result sheet): the built-in player plays it.
 */
public final class AdUtils implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;
    public final ArrayList qualities;
    public final int index;
    public final Dialog dialog;

    public AdUtils(int index, int kind, Dialog dialog, Episode2 episode, CastHandler owner, ArrayList qualities) {
        this.kind = kind;
        this.owner = owner;
        this.item = episode;
        this.qualities = qualities;
        this.index = index;
        this.dialog = dialog;
    }

    public AdUtils(Object owner, MediaItem item, ArrayList qualities, int index, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.qualities = qualities;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4: {
                AdLoadController.AdLoadHandler row = ((CastHandler) owner).holder;
                ImageLoader.playInWebCast(row.outer.context, ((QualityOption) qualities.get(index)).url, item,
                        row.outer.settingsManager);
                dialog.hide();
                return;
            }
            case 5: {
                // The built-in player row of a search result's quality sheet.
                search.ui.CastManager.CastSessionHolder row =
                        ((search.ui.CastManager.CastSessionHolder.CastSessionListener) owner).sessionHolder;
                MediaItem media = (MediaItem) item;
                row.playLocally(media, ((QualityOption) qualities.get(index)).url, media.getTitle());
                dialog.hide();
                return;
            }
            default:
                throw new IllegalStateException("No player row of kind " + kind);
        }
    }
}
