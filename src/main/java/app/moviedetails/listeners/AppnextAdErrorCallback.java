/*
 * Shows an Appnext ad error message as a toast, with the context chosen by kind. Kind 0 treats the
 * owner as a movie details activity and uses the image loader's toast helper. Any other kind
 * treats it as a cast session holder and uses its manager's context.
 */
package app.moviedetails.listeners;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;
import com.prinerex.ui.moviedetails.MovieDetailsActivity;

import app.core.ImageLoader;
import search.ui.CastManager;

public final class AppnextAdErrorCallback implements OnAdError {
    public final Object owner;
    public final int kind;

    @Override
    public final void adError(String str) {
        int kind = this.kind;
        Object obj = owner;
        switch (kind) {
            case 0:
                MovieDetailsActivity activity = (MovieDetailsActivity) obj;

                int requestCode = MovieDetailsActivity.REQUEST_CODE;

                ImageLoader.showToast(activity.getApplicationContext(), str);
                break;
            default:
                // A non-zero kind paired with an owner of another type fails this cast with
                // ClassCastException.
                CastManager.CastSessionHolder castSessionHolder = (CastManager.CastSessionHolder) obj;
                // Duration 0 is Toast.LENGTH_SHORT; concatenating with "" makes a null message
                // show as the text "null".
                Toast.makeText(castSessionHolder.manager.context, "" + str, 0).show();
                break;
        }
    }

    public AppnextAdErrorCallback(Object obj, int kind) {
        this.kind = kind;
        owner = obj;
    }
}
