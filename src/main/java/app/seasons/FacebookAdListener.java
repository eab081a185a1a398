/*
 * One listener serves two screens, chosen by constructor. The series constructor sets
 * serieActivity, history and serie; the episode constructor sets episodeActivity and episode;
 * every other field stays null. onAdLoaded shows the interstitial at once, so no separate show
 * call is needed. onInterstitialDismissed then continues through whichever activity is set.
 */
package app.seasons;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.prinerex.ui.seriedetails.EpisodeDetailsActivity;
import com.prinerex.ui.seriedetails.SerieDetailsActivity;

import content.MediaInfo2;
import content.MediaItem;
import episodes.Episode2;

/**
 * Facebook's ad watched to unlock on the series screen (the last-watched episode) or on the
 * episode screen (its episode): the ad shows once it has loaded, and the unlocked episode plays
 * when it is dismissed. A failed load plays nothing.
 */
public final class FacebookAdListener implements InterstitialAdListener {
    public final InterstitialAd interstitialAd;
    public final SerieDetailsActivity serieActivity;
    public final MediaInfo2 history;
    public final MediaItem serie;
    public final EpisodeDetailsActivity episodeActivity;
    public final Episode2 episode;

    public FacebookAdListener(SerieDetailsActivity activity, InterstitialAd interstitialAd, MediaInfo2 history, MediaItem serie) {
        this.serieActivity = activity;
        this.interstitialAd = interstitialAd;
        this.history = history;
        this.serie = serie;
        this.episodeActivity = null;
        this.episode = null;
    }

    public FacebookAdListener(EpisodeDetailsActivity activity, InterstitialAd interstitialAd, Episode2 episode) {
        this.episodeActivity = activity;
        this.interstitialAd = interstitialAd;
        this.episode = episode;
        this.serieActivity = null;
        this.history = null;
        this.serie = null;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // A non-null serieActivity is the only test. The episode constructor leaves it null, so
        // the else branch uses episodeActivity, which that constructor always sets.
        if (serieActivity != null) {
            serieActivity.playMedia(history, serie);
        } else {
            episodeActivity.playEpisode(episode);
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
