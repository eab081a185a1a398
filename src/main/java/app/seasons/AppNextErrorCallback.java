/*
 * On an Appnext ad error, a short rewards_ads_not_ready toast is shown on the episode activity.
 * The error text is ignored and no episode is played from here.
 */
package app.seasons;

import android.widget.Toast;

import com.appnext.core.callbacks.OnAdError;
import com.prinerex.R;
import com.prinerex.ui.seriedetails.EpisodeDetailsActivity;

/** Appnext's rewarded video on the episode screen failed: the user is told, nothing plays. */
public final class AppNextErrorCallback implements OnAdError {
    public final EpisodeDetailsActivity activity;

    public AppNextErrorCallback(EpisodeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void adError(String error) {
        Toast.makeText(activity, R.string.rewards_ads_not_ready, Toast.LENGTH_SHORT).show();
    }
}
