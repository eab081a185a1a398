/*
 * Looks up the main screen's views once, in the constructor. The root must be a LinearLayout
 * holding the fragment container, three banner slots and eight tab buttons. Unlike the data
 * bindings, it passes only the component and the root to ViewOnlyBinding, with no observable-field
 * count. A view missing from the layout leaves its field null.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.prinerex.R;

/**
 * Binding of the main screen (activity_main): the fragment container and, under it, the tabs of the
 * top-level screens and the banner slots of the ad networks (shown when a banner has loaded).
 */
public final class ActivityMainBinding extends ViewOnlyBinding {
    public final LinearLayout rootLayout;
    public final FrameLayout fragmentContainer;
    public final FrameLayout appodealBannerView;
    public final FrameLayout unityBannerContainer;
    public final FrameLayout ironSourceBannerContainer;
    public final Button navHome;
    public final Button navBrowse;
    public final Button navSearch;
    public final Button navMylistAnimes;
    public final Button navMylistChannels;
    public final Button navHistory;
    public final Button navDownloads;
    public final Button navSettings;

    public ActivityMainBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        // A root of another type makes this cast throw while the binding is built.
        rootLayout = (LinearLayout) root;
        fragmentContainer = root.findViewById(R.id.fragment_container);
        // Each ad network has its own slot, so a banner loaded by one never shares a container
        // with another's.
        appodealBannerView = root.findViewById(R.id.main_appodeal_banner);
        unityBannerContainer = root.findViewById(R.id.main_unity_banner);
        ironSourceBannerContainer = root.findViewById(R.id.main_ironsource_banner);
        // Eight tab buttons, one per top-level screen, each looked up by its own id.
        navHome = root.findViewById(R.id.nav_home);
        navBrowse = root.findViewById(R.id.nav_browse);
        navSearch = root.findViewById(R.id.nav_search);
        navMylistAnimes = root.findViewById(R.id.nav_mylist_animes);
        navMylistChannels = root.findViewById(R.id.nav_mylist_channels);
        navHistory = root.findViewById(R.id.nav_history);
        navDownloads = root.findViewById(R.id.nav_downloads);
        navSettings = root.findViewById(R.id.nav_settings);
        // The root is tagged once every field is set.
        setRootTag(root);
    }
}
