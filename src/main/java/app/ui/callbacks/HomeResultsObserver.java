/*
 * Reacts to an account value from LiveData. For kind 3 with a non-null account, it shows a
 * message, starts the splash screen and finishes the host's activity. Any other kind, or a null
 * value, is ignored.
 */
package app.ui.callbacks;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.prinerex.ui.splash.SplashActivity;

import app.core.ImageLoader;
import app.models.UserAccount;

/**
 * Kind 3: the account after a run-out subscription was ended (HostObserver's expiry check). The
 * user is told and the app starts again at the splash screen. Other kinds do nothing.
 */
public final class HomeResultsObserver implements Observer {
    public final int kind;
    public final ContentFragment host;

    public HomeResultsObserver(ContentFragment host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        UserAccount account = (UserAccount) value;
        if (kind == 3 && account != null) {
            ImageLoader.showMessage(host.requireActivity(), "You Subscription has ended !");
            host.startActivity(new Intent(host.requireActivity(), SplashActivity.class));
            // Finishing after startActivity removes the current activity, so pressing back does
            // not return to it.
            host.requireActivity().finish();
        }
    }
}
