/*
 * Ad listener whose load-failure callback is empty, so a failed ad load causes no visible change.
 */
package app.ui.callbacks;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public final class AdFailureListener extends AdListener {
    @Override
    public void onAdFailedToLoad(@NotNull LoadAdError error) {
    }
}
