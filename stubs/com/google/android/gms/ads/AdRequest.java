// Stand-in for the Google Mobile Ads request (com.google.android.gms.ads.AdRequest); the callers set nothing on it.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
