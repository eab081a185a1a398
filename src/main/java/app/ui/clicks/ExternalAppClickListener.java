/*
 * Runs one of several unrelated click actions chosen by the action code, and each action reads the
 * four untyped fields in its own order and casts. Case 0 opens the item's video URL in one fixed
 * external player package with title, poster and header extras, and falls back to a store intent
 * when that app is missing. Cases 1 to 6 pass a stream URL, in most cases the first entry of a
 * quality or link list, to an ImageLoader launcher, a quality selector or a source loader, then
 * hide the dialog. Any other code forwards the fields and the clicked view to
 * PayPalContinueButton.a.
 */
package app.ui.clicks;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.paypal.pyplcheckout.instrumentation.constants.PEnums;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;

import java.util.ArrayList;

import app.ads2.AdSourceHelper;
import app.ads2.CastLinkCallback;
import app.ads2.CastOpenLinkCallback;
import app.ui.callbacks2.DetailsFragment;
import app.ui.callbacks2.QualitySelectionCallback;
import episodes.Episode2;
import content.DownloadItem;
import content.MediaInfo2;
import content.MediaItem;
import quality.QualityOption;
import streams.StreamLink;
import app.core.ImageLoader;

public final class ExternalAppClickListener implements View.OnClickListener {

    // selects which of the merged click handlers runs
    public final int action;
    /**
     * These fields are typed only as Object, and what first to fourth mean depends on action. A
     * mismatched combination fails with ClassCastException inside onClick, not in the constructor.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * action is the last parameter here.
     */
    public ExternalAppClickListener(Object first, Object second, Object third, Object fourth, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Each case casts all four fields itself, so any case that is added must match the
        // argument order its creator used.
        switch (action) {
            case 0:
                WebCastClickListener webCastClickListener = (WebCastClickListener) first;
                DownloadItem downloadItem = (DownloadItem) second;
                Context context = (Context) third;
                Dialog dialog = (Dialog) fourth;
                // getClass() throws NullPointerException for a null listener before the intent is
                // built.
                webCastClickListener.getClass();
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(downloadItem.videoUrl), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", downloadItem.getTitle());
                // The intent, the "poster" key and the item's poster go to f_2.d, and the bundle
                // it returns is the one that receives the header entries below.
                Bundle bundle = androidx.activity.f_2.d(intent, "poster", downloadItem.getPoster());
                androidx.datastore.preferences.protobuf.e_2.i(webCastClickListener.handler.owner.host, bundle, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                // The same bundle goes under a second key, so receivers that read either name find
                // the headers.
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                try {
                    context.startActivity(intent);
                    // The dialog is hidden inside the try, right after the launch call returns.
                    dialog.hide();
                    return;
                } catch (ActivityNotFoundException unused) {
                    // VLC is missing, send the user to its store page
                    Intent storeIntent = new Intent("android.intent.action.VIEW");
                    try {
                        androidx.appcompat.widget.d_2.k("market://details?id=org.videolan.vlc", storeIntent, context, storeIntent);
                    } catch (ActivityNotFoundException ignored) {
                        // No store app either: there is nothing to open.
                    }
                    return;
                }
            case 1:
                DetailsFragment.DetailPresenterHelper detailPresenterHelper = (DetailsFragment.DetailPresenterHelper) first;
                String streamUrl = (String) second;
                MediaItem mediaItem = (MediaItem) third;
                Dialog dialog2 = (Dialog) fourth;
                DetailsFragment detailsFragment = detailPresenterHelper.owner;
                // The given stream URL is used directly rather than a list entry; context and
                // config come from the fragment that owns the helper.
                ImageLoader.playInWebCast(detailsFragment.context, streamUrl, mediaItem, detailsFragment.config);
                dialog2.hide();
                return;
            case 2:
                DetailsFragment.DetailPresenterHelper.QualityCallback qualityCallback = (DetailsFragment.DetailPresenterHelper.QualityCallback) first;
                ArrayList qualities = (ArrayList) second;
                MediaItem mediaItem2 = (MediaItem) third;
                Dialog dialog3 = (Dialog) fourth;
                DetailsFragment.DetailPresenterHelper detailPresenterHelper2 = qualityCallback.owner;
                // Takes the first quality's URL and the first episode of the first season; an
                // empty quality, season or episode list throws IndexOutOfBoundsException.
                ImageLoader.playInVlc(detailPresenterHelper2.owner.context, ((QualityOption) qualities.get(0)).url, mediaItem2.getSeasons().get(0).getEpisodes().get(0), detailPresenterHelper2.owner.config);
                dialog3.hide();
                return;
            case 3:
                QualitySelectionCallback qualitySelectionCallback = (QualitySelectionCallback) first;
                Episode2 episode2 = (Episode2) second;
                ArrayList qualities2 = (ArrayList) third;
                Dialog dialog4 = (Dialog) fourth;
                qualitySelectionCallback.getClass();
                String firstQualityUrl = ((QualityOption) qualities2.get(0)).url;
                // Always selects quality index 0, with the first option's URL, for the given
                // episode.
                qualitySelectionCallback.parent.selectQuality(0, episode2, firstQualityUrl);
                dialog4.hide();
                return;
            case 4:
                AdSourceHelper.CastPlayerFragmentAdapter.DownloadsAction downloadsAction = (AdSourceHelper.CastPlayerFragmentAdapter.DownloadsAction) first;
                MediaItem mediaItem3 = (MediaItem) second;
                MediaInfo2 mediaInfo2 = (MediaInfo2) third;
                Dialog dialog5 = (Dialog) fourth;
                downloadsAction.getClass();
                // Index 0 is passed with the first link's URL, so the source loaded is the item's
                // first link; an item with no links throws.
                String url = mediaItem3.getLinks().get(0).getUrl();
                AdSourceHelper.CastPlayerFragmentAdapter.loadSource(downloadsAction.owner, mediaItem3, 0, mediaInfo2, url);
                dialog5.hide();
                return;
            case 5:
                CastLinkCallback castLinkCallback = (CastLinkCallback) first;
                ArrayList qualities3 = (ArrayList) second;
                MediaItem mediaItem4 = (MediaItem) third;
                Dialog dialog6 = (Dialog) fourth;
                // Context and config are reached through three owner hops from the callback, and
                // the first quality's URL is played with the whole item.
                ImageLoader.playInWebCast(castLinkCallback.owner.owner.owner.context, ((QualityOption) qualities3.get(0)).url, mediaItem4, castLinkCallback.owner.owner.owner.config);
                dialog6.hide();
                return;
            case 6:
                CastOpenLinkCallback castOpenLinkCallback = (CastOpenLinkCallback) first;
                ArrayList qualities4 = (ArrayList) second;
                MediaItem mediaItem5 = (MediaItem) third;
                Dialog dialog7 = (Dialog) fourth;
                String qualityUrl = ((QualityOption) qualities4.get(0)).url;
                StreamLink streamLink = mediaItem5.getLinks().get(0);
                // The first quality's URL goes to playInMxPlayer along with the whole item and the
                // config reached through the callback's owners.
                ImageLoader.playInMxPlayer(castOpenLinkCallback.owner.owner.owner.context, qualityUrl, mediaItem5, castOpenLinkCallback.owner.owner.owner.config);
                dialog7.hide();
                return;
            default:
                // Here the fields are a transition name, two strings and a pj.a_2, passed on
                // unchanged with the clicked view; no dialog is involved.
                PayPalContinueButton.a((PEnums.TransitionName) first, (String) second, (String) third, (pj.a_2) fourth, view);
                return;
        }
    }
}
