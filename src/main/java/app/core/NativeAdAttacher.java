/*
 * Places a freshly loaded native ad into the ad container of whichever details screen hosts it.
 * The constructor stores the loader, the host activity and four screen bindings; onNativeAdLoaded
 * then picks the binding by the host's class and swaps the container's content for the new ad
 * view. The last loaded ad is remembered so the loader can destroy it when the next one arrives.
 */
package app.core;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.prinerex.ui.animes.AnimeDetailsActivity;
import com.prinerex.ui.moviedetails.MovieDetailsActivity;
import com.prinerex.ui.seriedetails.SerieDetailsActivity;
import com.prinerex.ui.streaming.StreamingetailsActivity;

import app.binding.AnimeDetailsBinding;
import app.binding.MovieDetailsBinding;
import app.binding.SerieDetailsBinding;
import app.binding.StreamingDetailsBinding;

public final class NativeAdAttacher extends MaxNativeAdListener {
    public final MovieDetailsBinding movieDetailsBinding;
    public final SerieDetailsBinding serieDetailsBinding;
    public final AnimeDetailsBinding animeDetailsBinding;
    public final StreamingDetailsBinding streamingDetailsBinding;
    public final Activity hostActivity;
    public final MaxNativeAdLoader nativeAdLoader;
    /**
     * Only the most recent ad; kept so it can be passed to destroy on the next load.
     */
    private MaxAd loadedNativeAd;

    public NativeAdAttacher(MaxNativeAdLoader loader, AppCompatActivity activity,
                            MovieDetailsBinding movieBinding, SerieDetailsBinding serieBinding,
                            AnimeDetailsBinding animeBinding, StreamingDetailsBinding streamingBinding) {
        this.nativeAdLoader = loader;
        this.hostActivity = activity;
        this.movieDetailsBinding = movieBinding;
        this.serieDetailsBinding = serieBinding;
        this.animeDetailsBinding = animeBinding;
        this.streamingDetailsBinding = streamingBinding;
    }

    /**
     * A failed load changes nothing, so any ad already shown stays in its container and
     * loadedNativeAd keeps pointing to it.
     */
    @Override public final void onNativeAdLoadFailed(String adUnitId, MaxError error) {}
    @Override public final void onNativeAdClicked(MaxAd ad) {}

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        // The first load finds null and skips destroy; every later load frees the previous ad
        // before replacing the reference.
        if (loadedNativeAd != null) nativeAdLoader.destroy(loadedNativeAd);
        loadedNativeAd = ad;
        // Only the binding matching the host's class is dereferenced; if the host matches none of
        // the four types, the ad is recorded but never added to a view.
        if (hostActivity instanceof MovieDetailsActivity) {
            // Clearing first keeps the container to a single ad view instead of stacking each new
            // one on the old.
            movieDetailsBinding.nativeAdContainer.removeAllViews();
            movieDetailsBinding.nativeAdContainer.addView(nativeAdView);
        } else if (hostActivity instanceof SerieDetailsActivity) {
            serieDetailsBinding.nativeAdContainer.removeAllViews();
            serieDetailsBinding.nativeAdContainer.addView(nativeAdView);
        } else if (hostActivity instanceof AnimeDetailsActivity) {
            animeDetailsBinding.nativeAdContainer.removeAllViews();
            animeDetailsBinding.nativeAdContainer.addView(nativeAdView);
        } else if (hostActivity instanceof StreamingetailsActivity) {
            streamingDetailsBinding.nativeAdContainer.removeAllViews();
            streamingDetailsBinding.nativeAdContainer.addView(nativeAdView);
        }
    }
}
