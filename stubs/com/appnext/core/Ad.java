// Stand-in for the base of the Appnext ads (com.appnext.core.Ad): it loads, opens and closes at once, nothing is fetched.
package com.appnext.core;

import android.os.Handler;
import android.os.Looper;

import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;

/**
 * Events are posted to the main thread and go to the callbacks set when they are delivered, so
 * callbacks set right after loadAd or showAd still hear them.
 */
public abstract class Ad {

    private final String placementId;
    private final AppnextAdCreativeType creativeType;
    private OnAdLoaded onAdLoaded;
    private OnAdOpened onAdOpened;
    private OnAdClosed onAdClosed;
    private boolean loaded;

    protected Ad(String placementId, AppnextAdCreativeType creativeType) {
        this.placementId = placementId;
        this.creativeType = creativeType;
    }

    /** Loaded at once. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (onAdLoaded != null) {
                onAdLoaded.adLoaded(placementId, creativeType);
            }
        });
    }

    /** True once loadAd has loaded it; a shown ad must be loaded again. */
    public boolean isAdLoaded() {
        return loaded;
    }

    /** Opened, shown (onShown), then closed at once; one not loaded (or shown already) shows nothing. */
    public void showAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!loaded) {
                return;
            }
            loaded = false;
            if (onAdOpened != null) {
                onAdOpened.adOpened();
            }
            onShown();
            if (onAdClosed != null) {
                onAdClosed.onAdClosed();
            }
        });
    }

    /** What the ad does between opening and closing: nothing here. */
    protected void onShown() {
    }

    public void setOnAdLoadedCallback(OnAdLoaded callback) {
        this.onAdLoaded = callback;
    }

    public void setOnAdOpenedCallback(OnAdOpened callback) {
        this.onAdOpened = callback;
    }

    /** Nobody clicks a stand-in ad. */
    public void setOnAdClickedCallback(OnAdClicked callback) {
    }

    public void setOnAdClosedCallback(OnAdClosed callback) {
        this.onAdClosed = callback;
    }

    /** A stand-in ad never fails. */
    public void setOnAdErrorCallback(OnAdError callback) {
    }
}
