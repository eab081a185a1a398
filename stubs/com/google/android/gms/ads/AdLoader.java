// Stand-in for the Google Mobile Ads native loader (com.google.android.gms.ads.AdLoader): a load gives an empty native ad at once, nothing is fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {

    private final NativeAd.OnNativeAdLoadedListener nativeListener;

    private AdLoader(NativeAd.OnNativeAdLoadedListener nativeListener) {
        this.nativeListener = nativeListener;
    }

    /** Loaded at once: the native listener gets an ad, posted to the main thread. */
    public void loadAd(AdRequest request) {
        if (nativeListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> nativeListener.onNativeAdLoaded(new NativeAd() {
            }));
        }
    }

    public static class Builder {

        private NativeAd.OnNativeAdLoadedListener nativeListener;

        /**
         * The context and ad unit are ignored, while the Google builder uses them to fetch ads.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        /**
         * The options are ignored and never reach the loader.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        /** A stand-in load never fails, so the listener hears nothing. */
        public Builder withAdListener(AdListener listener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(nativeListener);
        }
    }
}
