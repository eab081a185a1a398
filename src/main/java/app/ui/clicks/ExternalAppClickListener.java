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
import episodes.Episode;
import episodes.Episode2;
import content.DownloadItem;
import content.MediaInfo2;
import content.MediaItem;
import quality.QualityOption;
import seasons.SeasonGroup;
import streams.StreamLink;
import app.core.ImageLoader;

/**
 * Each case casts the four objects to different types, so action and its arguments must match. A
 * mismatch throws ClassCastException on tap.
 */
public final class ExternalAppClickListener implements View.OnClickListener {

    // selects which of the merged click handlers runs
    public final int action;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * action is the last parameter here, and the locals run in reverse: obj is fourth and obj4 is
     * first.
     */
    public ExternalAppClickListener(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.action = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Object obj = this.fourth;
        Object obj2 = this.third;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (i) {
            case 0:
                WebCastClickListener webCastClickListener = (WebCastClickListener) obj4;
                DownloadItem downloadItem = (DownloadItem) obj3;
                Context context = (Context) obj2;
                Dialog dialog = (Dialog) obj;
                webCastClickListener.getClass();
                Intent intent = new Intent("android.intent.action.VIEW");
                // Case 0 uses the item's own videoUrl and targets VLC by its package name.
                intent.setDataAndType(Uri.parse(downloadItem.videoUrl), "video/*");
                intent.setPackage("org.videolan.vlc");
                intent.putExtra("title", downloadItem.getTitle());
                Bundle bundle = androidx.activity.f_2.d(intent, "poster", downloadItem.getPoster());
                androidx.datastore.preferences.protobuf.e_2.i(webCastClickListener.handler.owner.host, bundle, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);
                // The dialog is hidden only when launch succeeds. On the store-page fallback it
                // stays showing.
                try {
                    context.startActivity(intent);
                    dialog.hide();
                    return;
                } catch (ActivityNotFoundException unused) {
                    // VLC is missing, send the user to its store page
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    try {
                        androidx.appcompat.widget.d_2.k("market://details?id=org.videolan.vlc", intent2, context, intent2);
                    } catch (ActivityNotFoundException ignored) {
                        // No store app either: there is nothing to open.
                    }
                    return;
                }
            case 1:
                DetailsFragment.DetailPresenterHelper detailPresenterHelper = (DetailsFragment.DetailPresenterHelper) obj4;
                String str = (String) obj3;
                MediaItem mediaItem = (MediaItem) obj2;
                Dialog dialog2 = (Dialog) obj;
                DetailsFragment detailsFragment = detailPresenterHelper.owner;
                ImageLoader.playInWebCast(detailsFragment.context, str, mediaItem, detailsFragment.config);
                dialog2.hide();
                return;
            case 2:
                DetailsFragment.DetailPresenterHelper.QualityCallback qualityCallback = (DetailsFragment.DetailPresenterHelper.QualityCallback) obj4;
                ArrayList arrayList = (ArrayList) obj3;
                MediaItem mediaItem2 = (MediaItem) obj2;
                Dialog dialog3 = (Dialog) obj;
                DetailsFragment.DetailPresenterHelper detailPresenterHelper2 = qualityCallback.owner;
                // Always takes the first quality option and the first episode of the first season.
                // Any empty list throws IndexOutOfBoundsException.
                ImageLoader.playInVlc(detailPresenterHelper2.owner.context, ((QualityOption) arrayList.get(0)).url, (Episode) ((SeasonGroup) mediaItem2.getSeasons().get(0)).getEpisodes().get(0), detailPresenterHelper2.owner.config);
                dialog3.hide();
                return;
            case 3:
                QualitySelectionCallback qualitySelectionCallback = (QualitySelectionCallback) obj4;
                Episode2 episode2 = (Episode2) obj3;
                ArrayList arrayList2 = (ArrayList) obj2;
                Dialog dialog4 = (Dialog) obj;
                qualitySelectionCallback.getClass();
                // The first quality option is always used, and index 0 is passed with it.
                String str2 = ((QualityOption) arrayList2.get(0)).url;
                qualitySelectionCallback.parent.selectQuality(0, episode2, str2);
                dialog4.hide();
                return;
            case 4:
                AdSourceHelper.CastPlayerFragmentAdapter.DownloadsAction downloadsAction = (AdSourceHelper.CastPlayerFragmentAdapter.DownloadsAction) obj4;
                MediaItem mediaItem3 = (MediaItem) obj3;
                MediaInfo2 mediaInfo2 = (MediaInfo2) obj2;
                Dialog dialog5 = (Dialog) obj;
                downloadsAction.getClass();
                // Uses the first stream link, and index 0 is passed to loadSource. An empty link
                // list throws IndexOutOfBoundsException.
                String url = ((StreamLink) mediaItem3.getLinks().get(0)).getUrl();
                AdSourceHelper.CastPlayerFragmentAdapter.loadSource(downloadsAction.owner, mediaItem3, 0, mediaInfo2, url);
                dialog5.hide();
                return;
            case 5:
                CastLinkCallback castLinkCallback = (CastLinkCallback) obj4;
                ArrayList arrayList3 = (ArrayList) obj3;
                MediaItem mediaItem4 = (MediaItem) obj2;
                Dialog dialog6 = (Dialog) obj;
                // The context and config come from three owners up the chain. Only the first
                // quality option is played.
                ImageLoader.playInWebCast(castLinkCallback.owner.owner.owner.context, ((QualityOption) arrayList3.get(0)).url, mediaItem4, castLinkCallback.owner.owner.owner.config);
                dialog6.hide();
                return;
            case 6:
                CastOpenLinkCallback castOpenLinkCallback = (CastOpenLinkCallback) obj4;
                ArrayList arrayList4 = (ArrayList) obj3;
                MediaItem mediaItem5 = (MediaItem) obj2;
                Dialog dialog7 = (Dialog) obj;
                // Uses the first quality option. The item's link list must also be non-empty, or
                // the get(0) below throws.
                String qualityUrl = ((QualityOption) arrayList4.get(0)).url;
                StreamLink streamLink = (StreamLink) mediaItem5.getLinks().get(0);
                ImageLoader.playInMxPlayer(castOpenLinkCallback.owner.owner.owner.context, qualityUrl, mediaItem5, castOpenLinkCallback.owner.owner.owner.config);
                dialog7.hide();
                return;
            default:
                // Every action outside 0 to 6 goes here, with the four objects cast to the types
                // shown plus the tapped view.
                PayPalContinueButton.a((PEnums.TransitionName) obj4, (String) obj3, (String) obj2, (pj.a_2) obj, view);
                return;
        }
    }
}
