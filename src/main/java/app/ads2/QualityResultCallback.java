/*
 * Receives the qualities fetched for an item and decides how playback begins. On success it shows
 * a titled list of quality labels, and QualityDialogClickListener handles the pick. On failure it
 * uses the first quality straight away: cast if a session is connected, a bottom player sheet if
 * the player-type setting is 1, or playLink otherwise. Only owner's adapter, helper context and
 * settings are read, so owner must be fully set up before any callback fires.
 */
package app.ads2;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.i1_2;

import app.ui.dialogs.DialogActionListener3;
import app.ui.dialogs.CommentActionListener;
import app.ui.dialogs.DialogDismissListener;
import app.ui.dialogs.SearchDialogClickListener;
import com.prinerex.R;
import com.google.android.gms.cast.framework.CastSession;
import content.MediaInfo2;
import extractor.BottomSheetDialog2;
import quality.QualityOption;
import anime.AnimeInfo;

import java.util.ArrayList;

public final class QualityResultCallback implements BottomSheetDialog2.QualityCallback {

    public final AdSourceHelper.CastPlayerFragmentAdapter.DownloadsCommand owner;
    /** The same pick, as the player sheet's rows read it (OptionClickListener's default). */
    public final AdSourceHelper.CastPlayerFragmentAdapter.DownloadsCommand observer;
    public final AnimeInfo item;
    public final MediaInfo2 source;
    public final int position;
    public QualityResultCallback(AdSourceHelper.CastPlayerFragmentAdapter.DownloadsCommand owner, AnimeInfo item, MediaInfo2 source, int position)
    {
        this.owner=owner;
        // observer aliases owner, so both fields always refer to the same DownloadsCommand.
        this.observer = owner;
        this.item=item;
        this.source=source;
        this.position=position;
    }

    @Override
    public final void onQualitiesFetched(ArrayList<QualityOption> qualities, boolean success) {
        if(success) {

            if (qualities!=null) {
                // Labels map one-to-one onto indices. Example: labels 720p and 1080p become rows 0
                // and 1, and tapping row 1 makes which equal 1, which selects
                // qualities.get(1).url.
                CharSequence[] streams = new CharSequence[qualities.size()];
                int i = 0;
                while (i < qualities.size()) {

                    streams[i] = ((QualityOption) qualities.get(i)).label;
                    ++i;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(owner.adapter.helper.context,
                        R.style.MyAlertDialogTheme);
                builder.setTitle(owner.adapter.helper.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The listener receives this callback, so its owner gives it access to the same
                // adapter and settings.
                builder.setItems(streams, new QualityDialogClickListener(this,this.item,qualities,this.source,this.position));

                builder.show();
            }
            else
                Toast.makeText(owner.adapter.helper.context, "NULL", Toast.LENGTH_SHORT).show();

        }
        else
        {
            //play
            CastSession mCastSession = com.applovin.exoplayer2.e.e.g_2.b(owner.adapter.helper.context);
            if (mCastSession != null && mCastSession.isConnected()) {

                AdSourceHelper.CastPlayerFragmentAdapter adapter=owner.adapter;
                // The failure path always reads qualities.get(0), so qualities must be non-null
                // and non-empty even when success is false.
                AdSourceHelper.castMedia(adapter.helper,item,qualities.get(0).url,mCastSession,adapter.holder.info,source);

            }
            else if(owner.adapter.helper.settings.getSettings().getPlayerType()==1)
            {
                Dialog dialog3 = new Dialog(owner.adapter.helper.context);

                WindowManager.LayoutParams layoutParams2 = androidx.appcompat.app.m_2.c(0, i1_2.d(dialog3, 1, R.layout.dialog_bottom_stream, false));


                // Helper-built params are then forced to bottom gravity and full width and height
                // before the rows are wired.
                com.applovin.exoplayer2.a.q0_2.p(dialog3, layoutParams2);
                layoutParams2.gravity = Gravity.BOTTOM;
                layoutParams2.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams2.height = ViewGroup.LayoutParams.MATCH_PARENT;

                LinearLayout vlc,mxPlayer,easyplexPlayer,webCast;
                vlc=(LinearLayout)dialog3.findViewById(R.id.vlc);
                mxPlayer=(LinearLayout)dialog3.findViewById(R.id.mxPlayer);
                easyplexPlayer=(LinearLayout)dialog3.findViewById(R.id.easyplexPlayer);
                webCast=(LinearLayout)dialog3.findViewById(R.id.webCast);

                vlc.setOnClickListener(new DialogActionListener3(this,qualities,item,dialog3,9));
                mxPlayer.setOnClickListener(new SearchDialogClickListener(this,qualities,item,dialog3,8));

                webCast.setOnClickListener(new CommentActionListener(this,qualities,item,dialog3,8));

                // The unqualified PlayerOptionClickListener resolves to this package's class,
                // which always plays the first quality through playLink.
                easyplexPlayer.setOnClickListener(new PlayerOptionClickListener(this, item, source, position, qualities, dialog3));
                dialog3.show();
                dialog3.getWindow().setAttributes(layoutParams2);

                dialog3.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog3,16));

                dialog3.show();
                dialog3.getWindow().setAttributes(layoutParams2);


            }
            else {
                // Same first-quality rule as the cast branch; position is forwarded unchanged.
                String link=qualities.get(0).url;
                AdSourceHelper.CastPlayerFragmentAdapter.playLink(owner.adapter,item,source,position,link);
            }
        }

    }

    @Override
    public final void onError() {
        // Fetch errors only show a toast; no retry or fallback playback is attempted.
        Toast.makeText(owner.adapter.helper.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
