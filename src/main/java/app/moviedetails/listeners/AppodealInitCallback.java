/*
 * Receives the end of Appodeal initialization; it ignores the list it is given and only reads the
 * details activity's static request code.
 */
package app.moviedetails.listeners;

import com.appodeal.ads.initializing.ApdInitializationCallback;
import com.prinerex.ui.moviedetails.MovieDetailsActivity;

import java.util.List;

public final class AppodealInitCallback implements ApdInitializationCallback {
    @Override
    public final void onInitializationFinished(List list) {
        int requestCode = MovieDetailsActivity.REQUEST_CODE;
    }
}
