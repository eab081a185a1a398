package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.prinerex.R;

/**
 * Binding of the main screen (activity_main): the fragment container and, under it, the banner
 * slots of the ad networks (shown when a banner has loaded).
 */
public final class ActivityMainBinding extends ViewOnlyBinding {
    public final LinearLayout rootLayout;
    public final FrameLayout fragmentContainer;
    public final FrameLayout appodealBannerView;
    public final FrameLayout unityBannerContainer;
    public final FrameLayout ironSourceBannerContainer;

    public ActivityMainBinding(Object bindingComponent, View root) {
        super(bindingComponent, root);
        rootLayout = (LinearLayout) root;
        fragmentContainer = root.findViewById(R.id.fragment_container);
        appodealBannerView = root.findViewById(R.id.main_appodeal_banner);
        unityBannerContainer = root.findViewById(R.id.main_unity_banner);
        ironSourceBannerContainer = root.findViewById(R.id.main_ironsource_banner);
        setRootTag(root);
    }
}
