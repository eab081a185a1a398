/*
 * Counterpart of CastQualityHideListener on the CastQualityCallback path. Tapping the
 * easyplexPlayer row of the sheet from QualityClickListener2 starts the chosen quality at the
 * stored stream position and then hides the sheet.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;

import quality.QualityOption;

import java.util.ArrayList;

import content.MediaInfo2;
import content.MediaItem;

public final class DialogHideClickListener implements View.OnClickListener {
   public final Dialog dialog;
   public final MediaItem mediaSource;
   /**
    * Stream link position from CastQualityCallback, passed to startStream so playback uses the
    * link that was resolved.
    */
   public final int position;
   public final MediaInfo2 request;
   public final ArrayList qualities;
   /**
    * Index of the tapped quality in qualities; the entry there is read as a QualityOption for its
    * url.
    */
   public final int index;
   public final CastQualityCallback owner;

   public DialogHideClickListener(CastQualityCallback castQualityCallback, MediaItem mediaItem, int i, MediaInfo2 mediaInfo2, ArrayList arrayList, int i2, Dialog dialog) {
      this.owner = castQualityCallback;
      this.mediaSource = mediaItem;
      this.position = i;
      this.request = mediaInfo2;
      this.qualities = arrayList;
      this.index = i2;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // owner.owner is the CastQualityCallback's StreamAdapterOwner, whose task starts the stream.
      HomeFragment2.HomeFragmentTask homeFragmentTask = this.owner.owner.task;
      HomeFragment2.HomeFragmentTask.startStream(homeFragmentTask, this.mediaSource, this.position, this.request, ((QualityOption)this.qualities.get(this.index)).url);
      this.dialog.hide();
   }
}
