/*
 * Starts playback of a stream link when a dialog action is clicked, then hides that dialog. The
 * constructor stores the view holder, text, media item, link and dialog, and onClick only reads
 * them, so the same listener can fire repeatedly with the same arguments.
 */
package app.ui.callbacks2;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ImageLoader;
import content.MediaItem;
import search.ui.CastManager;
import streams.StreamLink;

public final class ActionDialogClickListener implements View.OnClickListener {

    public final int actionId;
    public final RecyclerView.ViewHolder holder;
    public final String text;
    public final MediaItem item;
    public final StreamLink option;
    public final Dialog dialog;

    public ActionDialogClickListener(RecyclerView.ViewHolder h, String s, MediaItem item, StreamLink opt, Dialog dialog, int id) {
      this.actionId = id;
      this.holder = h;
      this.text = s;
      this.item = item;
      this.option = opt;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {

      int key = this.actionId;
      Dialog dialogBox = this.dialog;
      StreamLink link = this.option;
      MediaItem media = this.item;
      String text = this.text;
      RecyclerView.ViewHolder holder = this.holder;
      // Id 0 expects the holder to be an EpisodeShareHelper and every other id a
      // CastSessionHolder. Both reach a context through this$0 and make the same playStream call,
      // so a holder of the other type throws ClassCastException.
      switch(key) {
         case 0: {
             EpisodeViewBinder2.EpisodeShareHelper h = (EpisodeViewBinder2.EpisodeShareHelper) holder;
            ImageLoader.playStream(h.this$0.context, text, media, link);
            dialogBox.hide();

            return;
         }
         default: {

             CastManager.CastSessionHolder item = (CastManager.CastSessionHolder) holder;
            ImageLoader.playStream(item.this$0.context, text, media, link);
            dialogBox.hide();

            return;
         }
      }
   }
}
