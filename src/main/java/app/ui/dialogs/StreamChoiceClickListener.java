/*
 * Handles a quality choice made in a list dialog, where n is the tapped row and index is the
 * stream link or video chosen earlier. Mode 0, for an episode, casts the chosen URL when a
 * connected cast session exists. Otherwise it either shows a bottom sheet of player options or
 * plays the episode at once, depending on the player choice setting. Mode 1 builds a
 * PlaybackRequest from the MediaItem's stream link and the chosen quality URL, then starts it on
 * the player activity.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.prinerex.R;
import com.prinerex.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.cast.framework.CastSession;

import episodes.Episode;
import content.MediaItem;
import playback.PlaybackRequest;
import app.ads.callbacks.MovieListAdapter;
import app.ads.callbacks.QualitySelectListener;
import quality.QualityPicker.QualitySelector;
import quality.QualityOption;
import streams.StreamLink;

import java.util.ArrayList;
import java.util.List;

public final class StreamChoiceClickListener implements DialogInterface.OnClickListener
{
    // 0: quality chosen for an episode, 1: quality chosen inside the player
    public final int mode;

    /**
     * Holds either an EasyPlexSeriesClickListener or a QualitySelectListener, matching mode;
     * onClick casts it back before use.
     */
    public final QualitySelector owner;
    public final Object data;
    /**
     * Raw list of QualityOption entries in the order the dialog shows them, so the tapped row n
     * maps to streams.get(n).
     */
    public final ArrayList streams;
    /**
     * Position in the item's stream links or the episode's videos; it is fixed at construction,
     * unlike n, which comes with each click.
     */
    public final int index;

    public StreamChoiceClickListener(EasyPlexSeriesClickListener easyPlexSeriesClickListener, Episode episode, ArrayList arrayList, final int n) {
        this.mode = 0;
        this.owner = easyPlexSeriesClickListener;
        this.data = episode;
        this.streams = arrayList;
        this.index = n;
    }

    /**
     * The parameter order differs from the other constructor: here index comes before the list.
     */
    public StreamChoiceClickListener(QualitySelectListener qualitySelectListener, MediaItem mediaItem, final int n, ArrayList arrayList) {
        this.mode = 1;
        this.owner = qualitySelectListener;
        this.data = mediaItem;
        this.index = n;
        this.streams = arrayList;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final int mode = this.mode;
        final Object data = this.data;
        final QualitySelector owner = this.owner;
        switch (mode) {
            // Only the second constructor sets a mode other than 0, so mode 1 is the only value
            // that reaches this branch.
            default: {
                final QualitySelectListener qualitySelectListener = (QualitySelectListener)owner;
                final MediaItem mediaItem = (MediaItem)data;
                qualitySelectListener.getClass();
                final String internalId = mediaItem.getId();
                final List<StreamLink> streamLinks = mediaItem.getStreamLinks();
                final int index = this.index;
                // The link at index supplies the URL, header, user agent and DRM values, while the
                // tapped quality supplies only its url; for example, index 2 with n 0 pairs the
                // third link's headers with the first quality's url.
                final String online_url = streamLinks.get(index).getUrl();
                final String file_title = mediaItem.getTitle();
                final String qualityoption = ((QualityOption)this.streams.get(n)).url;
                final String poster_url = mediaItem.getPosterPath();
                final Integer season = mediaItem.getPremium();
                final int quality = mediaItem.getStreamLinks().get(index).getHls();
                final String subtitle_url = mediaItem.getSubtitle();
                final String image = mediaItem.getPosterPath();
                final int runtime = mediaItem.getRuntime();
                final int duration = mediaItem.getRuntime();
                final MovieListAdapter fragment = qualitySelectListener.fragment;
                // The request combines item fields (id, title, poster, subtitle, rating, runtime)
                // with the fields of the link at index and the adapter's streamLink.
                final PlaybackRequest request = PlaybackRequest.create(internalId, null, online_url, "0", file_title, qualityoption, poster_url, null, null, null, null, null, null, null, null, null, season, quality, subtitle_url, image, runtime, duration, fragment.streamLink, null, mediaItem.getRating(), mediaItem.getStreamLinks().get(index).getHeader(), mediaItem.getStreamLinks().get(index).getUserAgent(), mediaItem.getStreamLinks().get(index).getDrm());
                // The adapter's context is cast to EasyPlexMainPlayer to start playback, so it
                // must be that activity; any other context throws ClassCastException.
                fragment.getClass();
                ((EasyPlexMainPlayer)fragment.context).startPlayback(request);
                break;
            }
            case 0: {
                final EasyPlexSeriesClickListener easyPlexSeriesClickListener = (EasyPlexSeriesClickListener)owner;
                final Episode episode = (Episode)data;
                final ArrayList<QualityOption> streams = this.streams;
                final int index2 = this.index;
                final EpisodeAdapter.EpisodeAdapterHolder holder = easyPlexSeriesClickListener.holder;
                // The session is looked up from the adapter's context on each click; when it is
                // connected, the chosen quality is cast and no local player or chooser opens.
                final CastSession castSession = com.applovin.exoplayer2.e.e.g_2.b(holder.this$0.context);
                if (castSession != null && castSession.isConnected()) {
                    holder.castEpisode(episode, castSession, streams.get(n).url);
                    return;
                }
                final EpisodeAdapter adapter = holder.this$0;
                // 1 lets the user pick the player before playback starts
                if (adapter.settings.getSettings().getPlayerChoice() == 1) {
                    final Dialog dialog = new Dialog(adapter.context);
                    // The sheet uses the bottom stream layout with four player options; gravity 80
                    // (BOTTOM) and -1 (MATCH_PARENT) sizes make it fill the window from the
                    // bottom.
                    final WindowManager.LayoutParams attributes = androidx.appcompat.app.m_2.c(0, androidx.appcompat.widget.i1_2.d(dialog, 1, R.layout.dialog_bottom_stream, false));
                    com.applovin.exoplayer2.a.q0_2.p(dialog, attributes);
                    attributes.gravity = 80;
                    attributes.width = -1;
                    attributes.height = -1;
                    final LinearLayout linearLayout = (LinearLayout)dialog.findViewById(R.id.vlc);
                    final LinearLayout linearLayout2 = (LinearLayout)dialog.findViewById(R.id.mxPlayer);
                    final LinearLayout linearLayout3 = (LinearLayout)dialog.findViewById(R.id.easyplexPlayer);
                    final LinearLayout linearLayout4 = (LinearLayout)dialog.findViewById(R.id.webCast);
                    // All four option listeners get the same streams, row n, episode and dialog,
                    // so each plays the quality the user tapped; only the built-in player option
                    // also receives index2.
                    linearLayout.setOnClickListener(new DialogWebCastClickListener(easyPlexSeriesClickListener, streams, n, episode, dialog, 1));
                    linearLayout2.setOnClickListener(new OptionClickListener(easyPlexSeriesClickListener, streams, n, episode, dialog, 1));
                    linearLayout4.setOnClickListener(new DialogClickHandler(easyPlexSeriesClickListener, streams, n, episode, dialog, 0));
                    linearLayout3.setOnClickListener(new ServerOptionClickListener(easyPlexSeriesClickListener, episode, index2, streams, n, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(attributes);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 0));
                    dialog.show();
                    dialog.getWindow().setAttributes(attributes);
                }
                else {
                    // Without the chooser, the episode plays at once using the tapped quality's
                    // URL and the video at index2.
                    final String url = streams.get(n).url;
                    holder.playEpisode(index2, episode, (streams.StreamLink)episode.getVideos().get(index2), url);
                }
                break;
            }
        }
    }
}
