/*
 * Inflates the browser settings layout and wires each of its two entries to a listener built
 * around this fragment. A click on an entry's view calls that listener with a Preference created
 * once for the entry.
 */
package browsersettings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;

import com.prinerex.R;

/**
 * The download manager's browser settings: clear the browser's cache (all web storage) and delete
 * its cookies. Each entry's click goes to the first commit's listener for it (h0_2 clears the
 * cache, o0_2 deletes the cookies), which reports the result in a snackbar on rootView.
 */
public class BrowserSettingsFragment extends Fragment {
    /** A marker that the listeners read before they act; it holds no state. */
    public static int flags;

    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must come before bind, which looks the entries up under rootView.
        rootView = inflater.inflate(R.layout.fragment_browser_settings, container, false);
        bind(R.id.pref_browser_clear_cache, new com.applovin.exoplayer2.analytics.h0_2(this, 0));
        bind(R.id.pref_browser_delete_cookies, new com.applovin.exoplayer2.a.o0_2(this, 0));
        return rootView;
    }

    /**
     * The same Preference object goes to every click of this entry.
     */
    private void bind(int id, Preference.e_2 listener) {
        Preference preference = new Preference();
        rootView.findViewById(id).setOnClickListener(v -> listener.e(preference));
    }
}
