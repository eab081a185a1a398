/*
 * Shows an interstitial ad as soon as it loads, then opens the media item through the category
 * holder once the user dismisses the ad. The type string given at construction picks which of four
 * open methods on the holder runs. Every other callback is empty.
 */
package app.ui.callbacks2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import content.MediaItem;

public final class InterstitialDismissListener implements InterstitialAdListener {
    public final InterstitialAd ad;
    public final MediaItem item;
    public final CategoryAdapter.CategoryHolder holder;
    public final String type;

    public InterstitialDismissListener(CategoryAdapter.CategoryHolder categoryHolder, InterstitialAd interstitialAd, String type, MediaItem mediaItem) {
        this.holder = categoryHolder;
        this.ad = interstitialAd;
        this.type = type;
        this.item = mediaItem;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Because showing waits for this callback, the ad appears only after loading completes; if
        // loading fails, onError does nothing and the item is not opened.
        this.ad.show();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        String str = this.type;
        // The type is first mapped to an index and then dispatched on that index, with -1 kept for
        // any other value. Example: "movie" gives 2, which calls openMovie.
        int index = -1;
        switch (str) {
            case "streaming":
                index = 0;
                break;
            case "anime":
                index = 1;
                break;
            case "movie":
                index = 2;
                break;
            case "serie":
                index = 3;
                break;
            default:
                break;
        }
        MediaItem mediaItem = this.item;
        CategoryAdapter.CategoryHolder categoryHolder = this.holder;
        switch (index) {
            case 0:
                categoryHolder.openStreaming(mediaItem);
                return;
            case 1:
                categoryHolder.openAnime(mediaItem);
                return;
            case 2:
                categoryHolder.openMovie(mediaItem);
                return;
            case 3:
                categoryHolder.openSerie(mediaItem);
                return;
            default:
                // An unrecognized type such as "tv" throws here, after the ad has been dismissed;
                // a null type already fails at the string switch above.
                throw new IllegalStateException("Unexpected value: " + str);
        }
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
