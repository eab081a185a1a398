/*
 * Handles a row tapped in the quality list that QualityResultCallback shows, where which is the
 * tapped index. A connected cast session takes priority, and the picked URL is cast with the
 * adapter holder's info. Without one, player type 1 opens a full-screen bottom sheet that offers
 * four players for the pick. Otherwise the URL plays locally through playLink at the stored
 * position.
 */
package app.ads2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.i1_2;

import app.ui.dialogs.DialogClickHandler;
import app.ui.dialogs.DialogWebCastClickListener;
import app.ui.dialogs.DismissClickListener;
import app.ui.dialogs.OptionClickListener;
import com.prinerex.R;
import com.google.android.gms.cast.framework.CastSession;
import content.MediaInfo2;
import quality.QualityOption;
import anime.AnimeInfo;

import java.util.ArrayList;

public final class QualityDialogClickListener implements DialogInterface.OnClickListener {
    public final QualityResultCallback callback;
    public final AnimeInfo item;
    public final ArrayList qualities;
    public final MediaInfo2 source;
    public final int position;

    public QualityDialogClickListener(QualityResultCallback callback, AnimeInfo item, ArrayList qualities, MediaInfo2 source, int position)
    {
        this.callback = callback;
        this.item = item;
        this.qualities = qualities;
        this.source = source;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        ArrayList list = qualities;
        AnimeInfo animeInfo = item;
        MediaInfo2 mediaSource = source;
        int itemPosition = position;
        QualityResultCallback resultCallback = callback;
        AdSourceHelper.CastPlayerFragmentAdapter.DownloadsCommand command = resultCallback.owner;
        // The cast session is looked up from the adapter context on every tap, so connecting or
        // disconnecting between taps changes the route.
        CastSession mCastSession = com.applovin.exoplayer2.e.e.g_2.b(command.adapter.helper.context);
        if (mCastSession != null && mCastSession.isConnected()) {

            AdSourceHelper.CastPlayerFragmentAdapter adapter = command.adapter;
            // Casting skips the player-type setting entirely; a stale which or a non-QualityOption
            // element throws here.
            AdSourceHelper.castMedia(adapter.helper, animeInfo, ((QualityOption) list.get(which)).url, mCastSession, adapter.holder.info, mediaSource);

        }
        else if(command.adapter.helper.settings.getSettings().getPlayerType()==1)
        {
            Dialog dialog3 = new Dialog(command.adapter.helper.context);

            // Layout params come from helpers given the dialog and the bottom-stream layout, then
            // are forced to bottom gravity and full width and height.
            WindowManager.LayoutParams layoutParams2 = androidx.appcompat.app.m_2.c(0, i1_2.d(dialog3, 1, R.layout.dialog_bottom_stream, false));


            com.applovin.exoplayer2.a.q0_2.p(dialog3, layoutParams2);
            layoutParams2.gravity = Gravity.BOTTOM;
            layoutParams2.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams2.height = ViewGroup.LayoutParams.MATCH_PARENT;

            LinearLayout vlc,mxPlayer,easyplexPlayer,webCast;
            vlc=(LinearLayout)dialog3.findViewById(R.id.vlc);
            mxPlayer=(LinearLayout)dialog3.findViewById(R.id.mxPlayer);
            easyplexPlayer=(LinearLayout)dialog3.findViewById(R.id.easyplexPlayer);
            webCast=(LinearLayout)dialog3.findViewById(R.id.webCast);
            // Each row listener receives the whole list with which, so the chosen quality is
            // resolved only when a player row is tapped.
            vlc.setOnClickListener(new DialogWebCastClickListener(resultCallback,list,which,animeInfo,dialog3,8));
            mxPlayer.setOnClickListener(new OptionClickListener(resultCallback,list,which,animeInfo,dialog3,8));

            webCast.setOnClickListener(new DialogClickHandler(resultCallback,list,which,animeInfo,dialog3,9));

            // The easyplexPlayer row uses this package's IndexedPlayerOptionClickListener, which
            // plays list.get(which) through playLink and hides the sheet.
            easyplexPlayer.setOnClickListener(new IndexedPlayerOptionClickListener(resultCallback, animeInfo, mediaSource, itemPosition, list, which, dialog3));
            dialog3.show();
            dialog3.getWindow().setAttributes(layoutParams2);

            dialog3.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog3,16));
            dialog3.show();
            dialog3.getWindow().setAttributes(layoutParams2);

        }
        else {


            // itemPosition is the position this listener was built with, forwarded unchanged.
            AdSourceHelper.CastPlayerFragmentAdapter.playLink(command.adapter, animeInfo, mediaSource, itemPosition, ((QualityOption) list.get(which)).url);
        }


    }
}
