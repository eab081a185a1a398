/*
 * Reacts to the user's pick in the quality list that SingleQualityResultCallback shows. When the
 * player-type setting is 1, it opens a full-screen bottom sheet whose four player rows each
 * receive the qualities, the picked index and the dialog. For any other player type, it plays the
 * picked URL directly through playLink at position 0.
 */
package app.ads2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.i1_2;

import app.moviedetails.listeners.MovieDetailsClickListener;
import app.ui.callbacks2.DialogItemClickListener;
import app.ui.callbacks2.StreamChooserClickListener;
import app.ui.dialogs.PlayerOptionClickListener;
import com.prinerex.R;
import content.MediaInfo2;
import quality.QualityOption;
import anime.AnimeInfo;

import java.util.ArrayList;

public final class QualityChoiceClickListener implements DialogInterface.OnClickListener {
    public final SingleQualityResultCallback callback;
    public final ArrayList qualities;
    public final AnimeInfo item;
    public final MediaInfo2 source;

    public QualityChoiceClickListener(SingleQualityResultCallback callback, ArrayList qualities, AnimeInfo item, MediaInfo2 source)
    {
        this.callback = callback;
        this.qualities = qualities;
        this.item = item;
        this.source = source;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int it) {
        // it is the tapped row's index into qualities; every branch below reads the chosen stream
        // through it.
        if(this.callback.owner.adapter.helper.settings.getSettings().getPlayerType()==1) {
            Dialog dialog = new Dialog(this.callback.owner.adapter.helper.context);

            // Layout params come from helpers given the dialog and the bottom-stream layout; they
            // are then forced to bottom gravity and full width and height.
            WindowManager.LayoutParams layoutParams2 = androidx.appcompat.app.m_2.c(0, i1_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));


            com.applovin.exoplayer2.a.q0_2.p(dialog, layoutParams2);
            layoutParams2.gravity = Gravity.BOTTOM;
            layoutParams2.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams2.height = ViewGroup.LayoutParams.MATCH_PARENT;

            LinearLayout vlc, mxPlayer, easyplexPlayer, webCast;
            vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
            mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            webCast = (LinearLayout) dialog.findViewById(R.id.webCast);

            // The numbers 10, 8 and 9 are mode arguments of the app.ui listeners. The
            // PlayerOptionClickListener used here is the imported app.ui.dialogs class, not this
            // package's class of the same name.
            vlc.setOnClickListener(new DialogItemClickListener(this.callback, this.qualities, it, this.item, dialog, 10));
            mxPlayer.setOnClickListener(new StreamChooserClickListener(this.callback, this.qualities, it, this.item, dialog,8));
            webCast.setOnClickListener(new PlayerOptionClickListener(this.callback, this.qualities, it, this.item, dialog,9));
            easyplexPlayer.setOnClickListener(new MovieDetailsClickListener(this.callback, this.item, this.source, qualities, it, dialog));
            // The window attributes are applied after show, once the dialog has a window to apply
            // them to.
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams2);

            i1_2.m(dialog, 19, dialog.findViewById(R.id.bt_close), layoutParams2);

        }
        else
        {
            int index=it;
            ArrayList link=this.qualities;
            // Position is fixed at 0 here, unlike QualityDialogClickListener, which forwards a
            // stored position.
            AdSourceHelper.CastPlayerFragmentAdapter.playLink(callback.owner.adapter,item,source,0,((QualityOption) link.get(index)).url);
        }

    }
}
