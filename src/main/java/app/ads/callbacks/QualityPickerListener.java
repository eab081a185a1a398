/*
 * Handles a tap in a quality dialog: row i picks a QualityOption from qualities, and its url goes
 * to the episode holder's playEpisode with the stored index, the episode, and the episode's video
 * at qualityIndex.
 */
package app.ads.callbacks;

import android.content.DialogInterface;

import episodes.Episode;
import quality.QualityOption;

import java.util.ArrayList;

public final class QualityPickerListener implements DialogInterface.OnClickListener {
   public final QualityLoadCallback holder;
   public final ArrayList qualities;
   public final int index;
   public final Episode item;
   public final int qualityIndex;


   public QualityPickerListener(QualityLoadCallback qualityLoadCallback, Episode episode, ArrayList playableList, int index, int qualityIndex) {
      this.holder = qualityLoadCallback;
      this.item = episode;
      this.qualities = playableList;
      this.index = index;
      this.qualityIndex = qualityIndex;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int i) {
      QualityLoadCallback qualityLoadCallback = this.holder;
      String url = ((QualityOption)this.qualities.get(i)).url;
      // Neither index is range-checked, so qualities must match the dialog rows and qualityIndex
      // must lie within getVideos().
      qualityLoadCallback.episodeHolder.playEpisode(this.index, this.item, ((streams.StreamLink)this.item.getVideos().get(this.qualityIndex)), url);
   }
}
