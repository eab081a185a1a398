/*
 * Plays the quality at a stored index when a player-sheet row is tapped. It takes that
 * QualityOption's URL, sends it to playLink through the result callback's owner adapter, and then
 * hides the sheet dialog. It is the indexed form of PlayerOptionClickListener, used by
 * QualityDialogClickListener.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;

import content.MediaInfo2;
import quality.QualityOption;
import anime.AnimeInfo;

import java.util.ArrayList;

public final class IndexedPlayerOptionClickListener implements View.OnClickListener {
    public final QualityResultCallback callback;
    public final AnimeInfo item;
    public final MediaInfo2 source;
    public final int position;
    public final ArrayList list;
    public final int index;
    public final Dialog dialog;
    @Override
    public final void onClick(View it) {
        // Throws if index is outside list or the element is not a QualityOption; in that case the
        // dialog is not hidden.
        String link=((QualityOption) list.get(index)).url;
        AdSourceHelper.CastPlayerFragmentAdapter.playLink(callback.owner.adapter,item,source,position,link);
        dialog.hide();

    }

    public IndexedPlayerOptionClickListener(QualityResultCallback callback, AnimeInfo item, MediaInfo2 source, int position, ArrayList list, int index, Dialog dialog)
    {
        this.callback=callback;
        this.item=item;
        this.source=source;
        this.position=position;
        this.list=list;
        this.index=index;
        this.dialog=dialog;
    }
}
