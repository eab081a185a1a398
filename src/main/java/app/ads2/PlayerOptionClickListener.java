/*
 * Plays the first quality option when the player-sheet row it is attached to is tapped. It routes
 * the URL through playLink on the result callback's owner adapter and then hides the sheet.
 * QualityResultCallback wires it to the sheet's easyplexPlayer row.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;

import content.MediaInfo2;
import quality.QualityOption;
import anime.AnimeInfo;

import java.util.ArrayList;

public final class PlayerOptionClickListener implements View.OnClickListener {
    public PlayerOptionClickListener(QualityResultCallback callback, AnimeInfo item, MediaInfo2 source, int position, ArrayList list, Dialog dialog) {
        this.callback = callback;
        this.item = item;
        this.source=source;
        this.position=position;
        this.list=list;
        this.dialog=dialog;
    }

    public final QualityResultCallback callback;
    public final AnimeInfo item;
    public final ArrayList list;
    public final MediaInfo2 source;
    public final int position;
    public final Dialog dialog;
    @Override
    public final void onClick(View it) {
        // Always index 0, so the list must be non-empty; the element must be a QualityOption.
        String link=((QualityOption) list.get(0)).url;
        AdSourceHelper.CastPlayerFragmentAdapter.playLink(callback.owner.adapter,item,source,position,link);
        dialog.hide();

    }
}
