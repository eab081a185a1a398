/*
 * Acts on a tap in the quality list built by CastLinkCallback, where the dialog's item index
 * selects the QualityOption. If the Cast session is connected, the chosen url is cast. Otherwise
 * the player-chooser setting decides between a sheet of four player rows and starting the stream
 * at once. Each row listener gets the same callback, list, tapped index and item, so all of them
 * act on the quality that was tapped.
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

import app.ui.dialogs.ChoiceClickListener2;
import app.ui.dialogs.PlayerOptionClickListener;
import app.ui.dialogs.SettingsDismissClickListener;

import app.ui.callbacks2.StreamChooserClickListener;

public final class CastQualityClickListener implements DialogInterface.OnClickListener {
   public final CastLinkCallback callback;
   /**
    * Raw list of QualityOption entries, cast on each read. The index given to onClick must lie
    * inside it.
    */
   public final ArrayList qualities;
   public final CastSession session;
   public final MediaItem mediaSource;
   public final MediaInfo2 request;

   public CastQualityClickListener(CastLinkCallback castLinkCallback, CastSession castSession, ArrayList arrayList, MediaItem mediaItem, MediaInfo2 mediaInfo2) {
      this.callback = castLinkCallback;
      this.session = castSession;
      this.qualities = arrayList;
      this.mediaSource = mediaItem;
      this.request = mediaInfo2;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int i) {
      StreamAdapterOwner streamAdapterOwner = this.callback.owner;
      CastSession castSession = this.session;
      ArrayList arrayList = this.qualities;
      MediaItem mediaItem = this.mediaSource;
      // The session is checked at tap time, not when the list opened.
      if (castSession == null || !castSession.isConnected()) {
         int playerChooser = streamAdapterOwner.task.homeFragment.settingsManager.getSettings().getShowPlayerChooser();
         HomeFragment2.HomeFragmentTask homeFragmentTask = streamAdapterOwner.task;
         if (playerChooser == 1) {
            Dialog dialog = new Dialog(homeFragmentTask.homeFragment.context);
            WindowManager.LayoutParams layoutParams = m_2.c(0,
                  i1_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
            q0_2.p(dialog, layoutParams);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, the same values CastLinkCallback sets
            // by name.
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
            linearLayout.setOnClickListener(new StreamChooserClickListener(this.callback, this.qualities, i, this.mediaSource, dialog, 7));
            linearLayout2.setOnClickListener(new PlayerOptionClickListener(this.callback, this.qualities, i, this.mediaSource, dialog, 8));
            linearLayout4.setOnClickListener(new ChoiceClickListener2(this.callback, this.qualities, i, this.mediaSource, dialog, 9));
            // The easyplexPlayer row uses CastQualityHideListener, which starts the tapped quality
            // and then hides this sheet.
            linearLayout3.setOnClickListener(new CastQualityHideListener(this.callback, this.mediaSource, this.request, this.qualities, i, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new SettingsDismissClickListener(dialog, 9));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
         } else {
            // The stream position is 0 here, as in CastLinkCallback, while the url comes from the
            // tapped quality.
            HomeFragment2.HomeFragmentTask.startStream(homeFragmentTask, mediaItem, 0, this.request, ((QualityOption)this.qualities.get(i)).url);
         }
      } else {
         HomeFragment2.HomeFragmentTask.startCast(streamAdapterOwner.task, castSession, ((QualityOption)arrayList.get(i)).url, mediaItem);
      }
   }
}
