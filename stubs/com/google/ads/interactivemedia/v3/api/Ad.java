// Stand-in for an IMA SDK ad (com.google.ads.interactivemedia.v3.api.Ad).
package com.google.ads.interactivemedia.v3.api;

public interface Ad {

    boolean isSkippable();
}
