/*
 * Starts local playback of one chosen quality when the easyplexPlayer row of the sheet from
 * CastQualityClickListener is tapped, then hides that sheet. The url comes from qualities at index
 * and the stream position passed is 0. The task is reached through the callback's owner.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;

import quality.QualityOption;

import java.util.ArrayList;

import content.MediaInfo2;
import content.MediaItem;

public final class CastQualityHideListener implements View.OnClickListener {
   public final Dialog dialog;
   public final MediaItem mediaSource;
   public final MediaInfo2 request;
   public final ArrayList qualities;
   public final int index;
   public final CastLinkCallback callback;

   public CastQualityHideListener(CastLinkCallback castLinkCallback, MediaItem mediaItem, MediaInfo2 mediaInfo2, ArrayList arrayList, int i, Dialog dialog) {
      this.callback = castLinkCallback;
      this.mediaSource = mediaItem;
      this.request = mediaInfo2;
      this.qualities = arrayList;
      this.index = i;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      HomeFragment2.HomeFragmentTask homeFragmentTask = this.callback.owner.task;
      HomeFragment2.HomeFragmentTask.startStream(homeFragmentTask, this.mediaSource, 0, this.request, ((QualityOption)this.qualities.get(this.index)).url);
      // The sheet is hidden only after startStream has been called, and it is hidden rather than
      // dismissed.
      this.dialog.hide();
   }
}
