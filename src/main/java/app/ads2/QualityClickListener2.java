/*
 * Acts on a tap in the quality list opened by CastQualityCallback, carrying that callback's stream
 * link position along with the tapped quality index. If the Cast session is connected, the chosen
 * url is cast. Otherwise the player-chooser setting decides between a four-row player sheet and
 * starting the stream directly at the stored position.
 */
package app.ads2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.m_2;
import androidx.appcompat.widget.i1_2;

import com.applovin.exoplayer2.a.q0_2;
import com.prinerex.R;
import com.google.android.gms.cast.framework.CastSession;

import quality.QualityOption;

import java.util.ArrayList;

import content.MediaInfo2;
import content.MediaItem;

import app.ui.dialogs.PlayerOptionClickListener;

public final class QualityClickListener2 implements DialogInterface.OnClickListener {
   public final ArrayList qualities;
   public final CastQualityCallback callback;
   /**
    * Stream link position from CastQualityCallback, separate from the quality index i that onClick
    * receives.
    */
   public final int position;
   public final CastSession session;
   public final MediaItem mediaSource;
   public final MediaInfo2 request;

   public QualityClickListener2(CastQualityCallback castQualityCallback, CastSession castSession, ArrayList arrayList, MediaItem mediaItem, int i, MediaInfo2 mediaInfo2) {
      this.callback = castQualityCallback;
      this.session = castSession;
      this.qualities = arrayList;
      this.mediaSource = mediaItem;
      this.position = i;
      this.request = mediaInfo2;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int i) {
      StreamAdapterOwner streamAdapterOwner = this.callback.owner;
      CastSession castSession = this.session;
      ArrayList arrayList = this.qualities;
      MediaItem mediaItem = this.mediaSource;
      // A null or disconnected session, checked at tap time, means local playback.
      if (castSession == null || !castSession.isConnected()) {
         int playerChooser = streamAdapterOwner.task.homeFragment.settingsManager.getSettings().getShowPlayerChooser();
         HomeFragment2.HomeFragmentTask homeFragmentTask = streamAdapterOwner.task;
         if (playerChooser == 1) {
            Dialog dialog = new Dialog(homeFragmentTask.homeFragment.context);
            WindowManager.LayoutParams layoutParams = m_2.c(0,
                  i1_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
            q0_2.p(dialog, layoutParams);
            // Gravity 80 is bottom, and -1 is match_parent for both width and height.
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
            // ServerSelectListener reads both indices: the url comes from the tapped quality and
            // the StreamLink from position.
            linearLayout.setOnClickListener(new ServerSelectListener(this.callback, this.qualities, i, this.mediaSource, this.position, dialog));
            linearLayout2.setOnClickListener(new search.ui.ServerSelectListener2(this.callback, this.qualities, i, this.mediaSource, this.position, dialog, 2));
            linearLayout4.setOnClickListener(new PlayerOptionClickListener(this.callback, this.qualities, i, this.mediaSource, dialog, 7));
            // DialogHideClickListener starts the stream at position and then hides the sheet.
            linearLayout3.setOnClickListener(new DialogHideClickListener(this.callback, this.mediaSource, this.position, this.request, this.qualities, i, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            i1_2.m(dialog, 18, dialog.findViewById(R.id.bt_close), layoutParams);
         } else {
            // The direct start uses this.position, unlike CastQualityClickListener, which passes
            // 0.
            HomeFragment2.HomeFragmentTask.startStream(homeFragmentTask, mediaItem, this.position, this.request, ((QualityOption)this.qualities.get(i)).url);
         }
      } else {
         HomeFragment2.HomeFragmentTask.startCast(streamAdapterOwner.task, castSession, ((QualityOption)arrayList.get(i)).url, mediaItem);
      }
   }
}
