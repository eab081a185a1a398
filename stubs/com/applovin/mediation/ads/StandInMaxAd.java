// Part of the AppLovin MAX stand-in: the ad and reward objects handed to the listeners.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;

final class StandInMaxAd implements MaxAd {

    /** The reward of a rewarded ad; the stand-in has no reward set up for the ad unit. */
    static final MaxReward REWARD = new MaxReward() {
    };
}
