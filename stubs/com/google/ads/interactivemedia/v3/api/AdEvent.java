// Stand-in for the IMA SDK ad event (com.google.ads.interactivemedia.v3.api.AdEvent).
package com.google.ads.interactivemedia.v3.api;

public interface AdEvent {

    AdEventType getType();

    Ad getAd();

    /** The event kinds the code tells apart. */
    enum AdEventType {
        LOADED,
        ALL_ADS_COMPLETED
    }

    interface AdEventListener {

        void onAdEvent(AdEvent adEvent);
    }
}
