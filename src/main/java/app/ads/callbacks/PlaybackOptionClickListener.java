/*
 * Handles a tap in a stream-link chooser for a movie: the tapped index selects one of the item's
 * stream links. The link's type and supported-hosts flag then decide between an embed activity, a
 * quality-picker sheet and direct playback. Mode 0 works on a movie list adapter and starts
 * playback in the hosting player activity. Any other mode works on a cast session holder, which
 * casts, shows a stream dialog or casts to a device. The target is cast to the class its mode
 * expects without a check.
 */
package app.ads.callbacks;

import android.content.DialogInterface;
import android.content.Intent;

import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.prinerex.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.Session;

import java.util.Iterator;

import app.core.AppConfig;
import app.media.model.Company;
import content.MediaItem;
import extractor.BottomSheetDialog2;
import playback.PlaybackRequest;
import search.ui.CastManager;
import streams.StreamLink;

public final class PlaybackOptionClickListener implements DialogInterface.OnClickListener {

    public final Object target;
    public final int mode;
    public final MediaItem item;

    public PlaybackOptionClickListener(Object target, MediaItem item, int mode) {
        this.target = target;
        this.item = item;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int index) {
        switch (mode) {
            case 0: {
                MovieListAdapter adapter = (MovieListAdapter) target;
                MediaItem mediaItem = item;

                // Search query and app name are static shared values. They are overwritten only by
                // non-empty values; otherwise an earlier link's values stay.
                if (((StreamLink) mediaItem.getStreamLinks().get(index)).getSearchQuery() != null && !((StreamLink) mediaItem.getStreamLinks().get(index)).getSearchQuery().isEmpty()) {
                    AppConfig.searchQuery = ((StreamLink) mediaItem.getStreamLinks().get(index)).getSearchQuery();
                }

                if (((StreamLink) mediaItem.getStreamLinks().get(index)).getAppName() != null && !((StreamLink) item.getStreamLinks().get(index)).getAppName().isEmpty()) {
                    AppConfig.appName = ((StreamLink) mediaItem.getStreamLinks().get(index)).getAppName();
                }

                // After the loop, streamLink holds the last company's name, or keeps its earlier
                // value when there are no companies. It is later passed into the playback request.
                Iterator<Company> it = mediaItem.getCompanies().iterator();
                while (it.hasNext()) {
                    Company company = it.next();
                    adapter.streamLink = company.getCompanyName();
                }


                // Type 1 is tested before the supported-hosts flag. Such a link opens in
                // EmbedActivity with the link and the whole item as extras.
                if (((StreamLink) mediaItem.getStreamLinks().get(index)).getType() == 1) {
                    Intent intent = new Intent(adapter.context, EmbedActivity.class);
                    intent.putExtra("link", ((StreamLink) mediaItem.getStreamLinks().get(index)).getLink());
                    intent.putExtra("movie", mediaItem);
                    adapter.context.startActivity(intent);

                } else if (((StreamLink) mediaItem.getStreamLinks().get(index)).getSupportedHosts() == 1) {
                    BottomSheetDialog2 dialog2 = new BottomSheetDialog2(adapter.context);


                    // The static provider URL is replaced only when an extractor key exists and
                    // a_2.q returns false for the settings; otherwise an earlier value stays.
                    if (adapter.settings.getSettings().getExtractorKey() != null && !android.support.v4.media.a_2.q(adapter.settings)) {

                        BottomSheetDialog2.providerUrl = adapter.settings.getSettings().getExtractorKey();
                    }
                    dialog2.baseUrl = AppConfig.downloadBaseUrl;
                    // The listener gets the adapter, the item and the index so the quality picked
                    // later can be played.
                    dialog2.listener = new QualitySelectListener(adapter, mediaItem, index);
                    dialog2.show(((StreamLink) mediaItem.getStreamLinks().get(index)).getLink());

                } else {
                    // The request combines the item's id, title, poster path (in two positions),
                    // premium flag, IMDb id, skip-intro values and rating with the link's quality,
                    // URL, HLS flag, headers, referer and DRM. adapter.context must be an
                    // EasyPlexMainPlayer to start it.
                    final var request = PlaybackRequest.create(
                            mediaItem.getId(), null,
                            ((StreamLink) mediaItem.getStreamLinks().get(index)).getQuality(), "0",
                            mediaItem.getTitle(), ((StreamLink) mediaItem.getStreamLinks().get(index)).getLink(),
                            mediaItem.getPosterPath(), null, null, null,
                            null, null, null, null, null,
                            null, mediaItem.getPremium(), ((StreamLink) mediaItem.getStreamLinks().get(index)).getHls(),
                            mediaItem.getImdbExternalId(), mediaItem.getPosterPath(), mediaItem.getSkipIntroEnabled(), mediaItem.getSkipIntroDuration(),
                            adapter.streamLink, null, mediaItem.getVoteAverage(),
                            ((StreamLink) mediaItem.getStreamLinks().get(index)).getHeaders(), ((StreamLink) mediaItem.getStreamLinks().get(index)).getReferer(),
                            ((StreamLink) mediaItem.getStreamLinks().get(index)).getDrm()
                    );

                    ((EasyPlexMainPlayer) adapter.context).startPlayback(request);
                }
            }
            break;

            default: {
                CastManager.CastSessionHolder holder = (CastManager.CastSessionHolder) target;
                MediaItem mediaItem = item;

                if (((StreamLink) mediaItem.getStreamLinks().get(index)).getType() == 1) {
                    holder.openPlayer(((StreamLink) mediaItem.getStreamLinks().get(index)).getLink());
                } else if (((StreamLink) mediaItem.getStreamLinks().get(index)).getSupportedHosts() == 1) {
                    holder.showQualityDialog(mediaItem, index, (StreamLink) mediaItem.getStreamLinks().get(index));
                } else {
                    // Only links that are neither type 1 nor host-supported get here. A connected
                    // session for the adapter's context casts at once; otherwise stream mode 1
                    // shows a stream dialog, and any other mode casts to a device.
                    Session session = com.applovin.exoplayer2.e.e.g_2.b(holder.adapter.context);

                    if (session != null && session.isConnected()) {
                        holder.castLink(mediaItem, ((StreamLink) mediaItem.getStreamLinks().get(index)).getLink());
                    } else if (holder.adapter.settings.getSettings().getStreamMode() == 1) {
                        holder.showStreamDialog(mediaItem, index, (StreamLink) mediaItem.getStreamLinks().get(index));
                    } else {
                        holder.castToDevice(mediaItem, index, (StreamLink) mediaItem.getStreamLinks().get(index));
                    }
                }
            }
            break;
        }
    }
}
