/*
 * Shows an ad load error to the user as a short toast on the context of the category holder's
 * adapter.
 */
package app.ui.callbacks2;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;

public final class AdErrorToast implements OnAdError {
    public final CategoryAdapter.CategoryHolder ownerCtx;

    public AdErrorToast(CategoryAdapter.CategoryHolder ownerCtx) {
        this.ownerCtx = ownerCtx;
    }

    @Override
    public final void adError(String error) {
        // Concatenating with "" turns a null error into the text "null" instead of failing.
        Toast.makeText(ownerCtx.outer.context, "" + error, Toast.LENGTH_SHORT).show();
    }
}
