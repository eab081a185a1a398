package app.ui.callbacks2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import episodes.Episode2;

/**
 * The InterstitialAdCallback class, which implements the InterstitialAdListener interface.
 */
final public class InterstitialAdCallback implements InterstitialAdListener {

    /**
     * owner receives startEpisode for movie once the interstitial is dismissed.
     */
    public final ItemClickHandler.AdManager owner;
    public final InterstitialAd interstitialAd;
    public final Episode2 movie;
    
    /**
     * Creates the interstitial ad callback.
     *
     * @param movie The episode
     */
    public InterstitialAdCallback(ItemClickHandler.AdManager owner, InterstitialAd interstitialAd, Episode2 movie) {
        this.owner = owner;
        this.interstitialAd = interstitialAd;
        this.movie = movie;
    }

    /**
     * On error.
     *
     * @param ad    The ad
     * @param error The error
     */
    public void onError(Ad ad, AdError error) {
    }

    /**
     * On displayed.
     *
     * @param ad The ad
     */
    public void onInterstitialDisplayed(Ad ad) {
    }

    /**
     * On dismissed.
     *
     * @param ad The ad
     */
    public void onInterstitialDismissed(Ad ad) {
        // The episode starts only on dismissal. onError does nothing, so a failed load never
        // starts the episode.
        owner.startEpisode(movie);
    }

    /**
     * On ad loaded.
     *
     * @param ad The ad
     */
    public void onAdLoaded(Ad ad) {
        // The ad is shown as soon as it loads. interstitialAd must be the instance this listener
        // is registered on.
        interstitialAd.show();
    }

    /**
     * On impression recorded.
     *
     * @param ad The ad
     */
    public void onLoggingImpression(Ad ad) {
    }

    /**
     * On clicked.
     *
     * @param ad The ad
     */
    public void onAdClicked(Ad ad) {
    }
}
