/*
 * Ad listener that overrides only the load-failure callback, with an empty body, so failed ad
 * loads are ignored.
 */
package app.ui.dialogs;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

public final class AdFailureListener extends AdListener {
    @Override
    public final void onAdFailedToLoad(@NotNull LoadAdError loadAdError) {
    }
}
