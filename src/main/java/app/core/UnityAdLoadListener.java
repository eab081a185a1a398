/*
 * Shows a Unity ad once one finishes loading, passing the host activity, the config holder and two
 * delay values read from its config to AdUtils.showUnityAd. Load failures are ignored.
 */
package app.core;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import app.config.ConfigHolder;

public final class UnityAdLoadListener implements IUnityAdsLoadListener {
    public final Activity activity;
    public final ConfigHolder configHolder;

    public UnityAdLoadListener(AppCompatActivity activity, ConfigHolder configHolder) {
        this.activity = activity;
        this.configHolder = configHolder;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        ConfigHolder holder = configHolder;
        // The delays are read from getConfig() at each load, so a config changed after
        // construction is still picked up.
        int startDelay = holder.getConfig().getStartDelay();
        int endDelay = holder.getConfig().getEndDelay();
        AdUtils.showUnityAd(activity, startDelay, endDelay, holder);
    }

    /**
     * A failed load shows nothing and schedules no retry.
     */
    @Override public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {}
}
