/*
 * Shows an ad error message as a short toast. Kind 0 takes the context from the
 * ItemClickHandler.AdManager owner's outer.context, and any other kind uses the owner as the
 * StreamingetailsActivity itself.
 */
package app.ui.callbacks2;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;
import com.prinerex.ui.streaming.StreamingetailsActivity;

public final class ErrorToastListener implements OnAdError {
    public final int kind;
    public final Object owner;

    public ErrorToastListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void adError(String str) {
        switch (this.kind) {
            case 0:
                // The "" + str concatenation shows a null message as the text "null"; the 0 is
                // Toast.LENGTH_SHORT.
                Toast.makeText(((ItemClickHandler.AdManager) this.owner).outer.context, "" + str, 0).show();
                return;
            default:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.owner;
                Toast.makeText(streamingetailsActivity, "" + str, 0).show();
                return;
        }
    }
}
