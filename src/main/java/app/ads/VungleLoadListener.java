/*
 * Vungle load callback that ignores both successful loads and load errors, along with their ids.
 */
package app.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleLoadListener implements LoadAdCallback {


    @Override
    public void onAdLoad(String id) { }

    @Override
    public void onError(String id, VungleException e) { }
}
