// Stand-in for ExoPlayer's ads-loader provider, under the name the code uses (a gives the ads
// loader to play a media item with).
package ads;

import com.google.android.exoplayer2.source.ads.AdsLoader;

public interface AdsLoaderSupplier {
    AdsLoader a();
}
