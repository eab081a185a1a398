// Stand-in for the Appnext interstitial (com.appnext.ads.interstitial.Interstitial): it loads, opens and closes at once, nothing is fetched.
package com.appnext.ads.interstitial;

import android.content.Context;

import com.appnext.core.Ad;
import com.appnext.core.AppnextAdCreativeType;

/** A static ad (com.appnext.core.Ad): opened then closed at once. */
public class Interstitial extends Ad {

    public Interstitial(Context context, String placementId) {
        super(placementId, AppnextAdCreativeType.STATIC);
    }
}
