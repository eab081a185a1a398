// Stand-in for the Criteo SDK's CriteoNativeLoader: no native ad is ever delivered here, so handing one to
// the listener (shrunk name a) does nothing.
package com.criteo.publisher.advancednative;

public class CriteoNativeLoader {

    public static void a(CriteoNativeLoader loader, CriteoNativeAd ad) {
    }
}
