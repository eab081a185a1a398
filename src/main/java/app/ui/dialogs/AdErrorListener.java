/*
 * Supplies an OnAdError implementation whose callback discards the error string.
 */
package app.ui.dialogs;

import com.appnext.core.callbacks.OnAdError;

public final class AdErrorListener implements OnAdError
{
    @Override
    public final void adError(String error)
    {
        // Ad errors are ignored.
    }
}
