/*
 * Handles the result of a link lookup for one chosen stream link, like CastLinkCallback, but keeps
 * that link's position and request. StreamClickListener creates it and sets it as the resolver's
 * callback before calling findLinks. When there are several qualities, it lists them and
 * QualityClickListener2 handles the pick. When there is one, it casts the first quality if a Cast
 * session is connected. Otherwise it shows the bottom player sheet or starts the stream at the
 * stored position, depending on the player-chooser setting.
 */
package app.ads2;

import android.app.Dialog;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.m_2;
import androidx.appcompat.widget.i1_2;
import androidx.appcompat.widget.j1_2;

import com.applovin.exoplayer2.a.q0_2;
import com.prinerex.R;
import com.google.android.gms.cast.framework.CastSession;

import extractor.BottomSheetDialog2;

import quality.QualityOption;

import java.util.ArrayList;

import app.ui.clicks.ExternalAppClickListener;

import content.MediaInfo2;
import content.MediaItem;

import app.ui.dialogs.DialogClickHandler;
import app.ui.dialogs.OptionClickListener;

import app.ui.callbacks2.MediaPickClickListener;

public final class CastQualityCallback implements BottomSheetDialog2.QualityCallback {
   public final CastSession session;
   public final MediaItem mediaSource;
   public final StreamAdapterOwner owner;
   /** The same pick, as the player sheet's VLC row reads it (OptionClickListener 7). */
   public final StreamAdapterOwner observer;
   /**
    * Index into the media item's stream links. It is passed to startStream and to the sheet
    * listeners; ServerSelectListener later uses it to fetch the StreamLink.
    */
   public final int position;
   /**
    * Passed on unchanged to startStream, QualityClickListener2 and MediaPickClickListener.
    */
   public final MediaInfo2 request;

   public CastQualityCallback(StreamAdapterOwner streamAdapterOwner, CastSession castSession, MediaItem mediaItem, int position, MediaInfo2 request) {
      this.owner = streamAdapterOwner;
      this.observer = streamAdapterOwner;
      this.session = castSession;
      this.mediaSource = mediaItem;
      this.position = position;
      this.request = request;
   }

   @Override
   public final void onLinksLoaded(ArrayList<QualityOption> qualities, boolean multipleQualities) {
      StreamAdapterOwner streamAdapterOwner = this.owner;
      CastSession castSession = this.session;
      MediaItem mediaItem = this.mediaSource;
      if (multipleQualities) {
         // A null list with multipleQualities true only shows a toast, and nothing plays.
         if (qualities != null) {
            CharSequence[] labels = new CharSequence[qualities.size()];
            for (int i = 0; i < qualities.size(); i++) {
               labels[i] = qualities.get(i).label;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(streamAdapterOwner.task.homeFragment.context, R.style.MyAlertDialogTheme);
            builder.setTitle(streamAdapterOwner.task.homeFragment.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            // Position and request travel with the quality list, so the later pick starts this
            // stream link rather than index 0.
            builder.setItems(labels, new QualityClickListener2(this, castSession, qualities, mediaItem, this.position, this.request));
            builder.show();
         } else {
            Toast.makeText(streamAdapterOwner.task.homeFragment.context, "NULL", Toast.LENGTH_SHORT).show();
         }
      } else if (castSession == null || !castSession.isConnected()) {
         int playerChooser = streamAdapterOwner.task.homeFragment.settingsManager.getSettings().getShowPlayerChooser();
         HomeFragment2.HomeFragmentTask homeFragmentTask = streamAdapterOwner.task;
         if (playerChooser == 1) {
            Dialog dialog = new Dialog(homeFragmentTask.homeFragment.context);
            WindowManager.LayoutParams layoutParams = m_2.c(0,
                  i1_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
            q0_2.p(dialog, layoutParams);
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
            // Unlike CastLinkCallback's sheet, the VLC, mxPlayer and easyplexPlayer rows carry
            // this.position, which ties each player to the resolved link.
            vlc.setOnClickListener(new OptionClickListener(this, qualities, mediaItem, this.position, dialog));
            mxPlayer.setOnClickListener(new DialogClickHandler(this, qualities, mediaItem, this.position, dialog, 7));
            // The webCast row wraps a new CastLinkCallback built from the same owner, session and
            // item.
            webCast.setOnClickListener(new ExternalAppClickListener(new CastLinkCallback(streamAdapterOwner, castSession, mediaItem), qualities, mediaItem, dialog, 5));
            easyplexPlayer.setOnClickListener(new MediaPickClickListener(this, mediaItem, this.position, this.request, qualities, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            j1_2.m(dialog, 19, dialog.findViewById(R.id.bt_close), layoutParams);
         } else {
            // Starts at this.position, the stream link chosen before the lookup, instead of 0.
            HomeFragment2.HomeFragmentTask.startStream(homeFragmentTask, mediaItem, this.position, this.request, qualities.get(0).url);
         }
      } else {
         HomeFragment2.HomeFragmentTask.startCast(streamAdapterOwner.task, castSession, qualities.get(0).url, mediaItem);
      }
   }

   @Override
   public final void onError() {
      // A failed lookup only shows a short toast.
      Toast.makeText(this.owner.task.homeFragment.context, "Error", Toast.LENGTH_SHORT).show();
   }
}
