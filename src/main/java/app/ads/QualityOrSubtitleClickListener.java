/*
 * Serves as the click handler for two list dialogs, chosen by which constructor was used. Mode 0
 * turns the tapped quality into a PlaybackRequest and starts it on the player held by a
 * QualitySelectionHandler. Mode 1 looks up the tapped URL and label, then queues a
 * QualityLinkRequest whose outcome reaches a BottomSheetDialog2.QualityCallback. The six fields
 * hold different things per mode, so read them only through the matching branch.
 */
package app.ads;

import android.content.Context;
import android.content.DialogInterface;

import content.MediaItem;
import extractor.BottomSheetDialog2;
import handlers.InterstitialAdHandler;
import network.RequestQueueProvider;
import playback.PlaybackRequest;
import quality.QualityOption;
import requests.QualityLinkRequest;
import playermodel.PlayerUiModel;
import java.io.Serializable;
import java.util.ArrayList;

public final class QualityOrSubtitleClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 from the constructor taking a QualitySelectionHandler, 1 from the one taking a Context;
     * onClick treats any value other than 0 as mode 1.
     */
    public final int mode;
    /**
     * Stream type in mode 0. In mode 1 it is the exclusive upper bound checked against the tapped
     * index before the arrays are read.
     */
    public final int size;
    public final Object target;
    public final Object values;
    public final Serializable labels;
    public final Object listener;

    public QualityOrSubtitleClickListener(QualitySelectionHandler handler, MediaItem media, String download, ArrayList<QualityOption> quality, int streamType) {
        this.mode = 0;
        this.target = handler;
        this.values = media;
        this.labels = download;
        this.listener = quality;
        this.size = streamType;
    }

    /**
     * The parameter names do not match what they hold: qualityLabels are the URLs read at the
     * tapped index, and values are the labels.
     */
    public QualityOrSubtitleClickListener(int itemIndex, Context quality_subtitle_chooser, CharSequence[] qualityLabels, CharSequence[] values, BottomSheetDialog2.QualityCallback callback) {
        this.mode = 1;
        this.size = itemIndex;
        this.target = quality_subtitle_chooser;
        this.values = qualityLabels;
        this.labels = values;
        this.listener = callback;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:
                QualitySelectionHandler quality_subtitle_chooser = (QualitySelectionHandler) this.target;
                MediaItem qualityLabels = (MediaItem) this.values;
                String serverName = (String) this.labels;
                ArrayList<QualityOption> qualities = (ArrayList<QualityOption>) this.listener;
                int streamType = this.size;

                // The media id fills both of the first two slots and the tapped quality's URL is
                // the stream address. DRM settings come from the first video entry, so getVideos()
                // must not be empty.
                quality_subtitle_chooser.player.currentMedia = PlaybackRequest.create(String.valueOf(qualityLabels.getId()),
                        String.valueOf(qualityLabels.getId()),
                        serverName,
                        "0",
                        qualityLabels.getTitle(),
                        qualities.get(which).url,
                        qualityLabels.getBackdropPath(),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null, null, null,
                        streamType,
                        qualityLabels.getExternalId(),
                        qualityLabels.getPosterPath(),
                        ((PlayerUiModel) quality_subtitle_chooser.player.getPlayerController()).currentSeason.value,
                        ((PlayerUiModel) quality_subtitle_chooser.player.getPlayerController()).currentEpisode.value,
                        quality_subtitle_chooser.player.subtitleUrl, null, qualityLabels.getVoteAverage(),
                        qualityLabels.getVideos().get(0).getDrmUuid(), qualityLabels.getVideos().get(0).getDrmLicenseUri(), qualityLabels.getVideos().get(0).getDrm());
                quality_subtitle_chooser.player.startPlayback(quality_subtitle_chooser.player.currentMedia);
                return;
            default:
                Context context = (Context) this.target;
                CharSequence[] itemsarg = (CharSequence[]) this.values;
                CharSequence[] labelsarg = (CharSequence[]) this.labels;
                BottomSheetDialog2.QualityCallback listenerarg = (BottomSheetDialog2.QualityCallback) this.listener;
                // Example: with size 3, taps 0 to 2 queue a request, and a tap at 3 or -1 calls
                // onError instead.
                if (which >= 0 && which < this.size) {
                    // The array entries are cast to String, so they must be String instances
                    // rather than other CharSequence types.
                    String url = (String) itemsarg[which];
                    String label = (String) labelsarg[which];
                    InterstitialAdHandler handler = new InterstitialAdHandler(label, listenerarg);
                    RequestQueueProvider.getInstance(context)
                            .add(new QualityLinkRequest(new com.applovin.exoplayer2.a.z_2(7, handler, context), new com.applovin.exoplayer2.a.h0_2(handler, 23), url, label));
                } else {
                    listenerarg.onError();
                }
                return;
        }
    }
}
