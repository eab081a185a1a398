/*
 * Shows each error message the ad library reports as a short toast, using the context of the
 * controller reached through the handler passed in.
 */
package app.ui.callbacks2;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;

public final class AdErrorToastListener implements OnAdError {
    public final AdLoadController.AdLoadHandler owner;

    public AdErrorToastListener(AdLoadController.AdLoadHandler adLoadHandler) {
        this.owner = adLoadHandler;
    }

    @Override
    public final void adError(String str) {
        Toast.makeText(this.owner.controller.context, str + "", Toast.LENGTH_SHORT).show();
    }
}
