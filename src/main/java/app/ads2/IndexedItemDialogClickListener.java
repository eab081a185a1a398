/*
 * Plays the quality the user picked from a dialog row. On a click it takes the URL of the
 * QualityOption at the stored index and hands it to playDirect through the QualityChooser host's
 * adapter, then hides the dialog.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;

import content.MediaInfo2;
import quality.QualityOption;
import anime.AnimeInfo;

import java.util.ArrayList;

public final class IndexedItemDialogClickListener implements View.OnClickListener {
    public final QualityChooser callback;
    public final AnimeInfo item;
    public final ArrayList list;
    public final int index;
    public final MediaInfo2 source;
    public final int position;
    public final Dialog dialog;
    @Override
    public final void onClick(View it) {
        // list must hold QualityOption elements and index must be within its size, otherwise the
        // cast or get throws before anything plays.
        String link=((QualityOption) list.get(index)).url;
        AdSourceHelper.CastPlayerFragmentAdapter.playDirect(callback.host.adapter,item,source,position,link);
        dialog.hide();

    }

    public IndexedItemDialogClickListener(QualityChooser callback, AnimeInfo item, MediaInfo2 source, int position, ArrayList list, int index, Dialog dialog) {
        this.callback = callback;
        this.item = item;
        this.source=source;
        this.position=position;
        this.index=index;
        this.list=list;
        this.dialog=dialog;
    }
}
