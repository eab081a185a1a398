// Stand-in for an AppLovin MAX ad (com.applovin.mediation.MaxAd).
package com.applovin.mediation;

public interface MaxAd {
}
