/*
 * Plays the first quality option in the list when a dialog row is clicked, whatever row was
 * chosen. It passes that URL to playDirect through the QualityChooser host's adapter and then
 * hides the dialog.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;

import content.MediaInfo2;
import quality.QualityOption;
import anime.AnimeInfo;

import java.util.ArrayList;

public final class ItemDialogClickListener implements View.OnClickListener {
    public final QualityChooser callback;
    public final AnimeInfo item;
    public final ArrayList list;
    public final MediaInfo2 source;
    public final int position;
    public final Dialog dialog;
    @Override
    public final void onClick(View it) {
        // Index 0 is fixed, so an empty list throws IndexOutOfBoundsException and the dialog stays
        // open.
        String link=((QualityOption) list.get(0)).url;
        AdSourceHelper.CastPlayerFragmentAdapter.playDirect(callback.host.adapter,item,source,position,link);
        dialog.hide();

    }

    public ItemDialogClickListener(QualityChooser callback, AnimeInfo item, MediaInfo2 source, int position, ArrayList list, Dialog dialog) {
        this.callback = callback;
        this.item = item;
        this.source=source;
        this.position=position;
        this.list=list;
        this.dialog=dialog;
    }
}
