// Stand-in for an ad network's native ad loader, under the name the code's rows and the player use
// (adLoader.load(adCallback)): no ad is fetched; the load reports at once that the ad loaded.
package ads;

public class NativeAdLoader {

    /** Told when the native ad loaded. */
    public interface Callback {
        void onAdLoaded(NativeAdLoader loader);
    }

    public void load(Callback callback) {
        if (callback != null) {
            callback.onAdLoaded(this);
        }
    }
}
