/*
 * Receives the initialization-finished callback without reading its list and, depending on kind,
 * only reads AnimeDetailsActivity.SCREEN_STATE (kind 0) or BaseActivity.SCREEN_STATE (any other
 * kind) into a local.
 */
package app.ui.dialogs;

import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.prinerex.ui.animes.AnimeDetailsActivity;
import com.prinerex.ui.base.BaseActivity;

import java.util.List;

public final class InitFinishedHandler implements ApdInitializationCallback {
    public final int kind;

    public InitFinishedHandler(int i) {
        this.kind = i;
    }

    @Override // com.appodeal.ads.initializing.ApdInitializationCallback
    public final void onInitializationFinished(List list) {
        switch (this.kind) {
            case 0:
                int i = AnimeDetailsActivity.SCREEN_STATE;
                return;
            default:
                int i2 = BaseActivity.SCREEN_STATE;
                return;
        }
    }
}
