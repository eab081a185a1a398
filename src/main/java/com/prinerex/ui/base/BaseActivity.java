/*
 * onCreate builds the layout, wires the tab clicks, may start a banner load, opens the home screen
 * and then checks for an update, in that order. Every screen change goes through openFragment,
 * which replaces whatever is in the container, so only one top-level screen is attached at a time.
 * The IronSource banner view is created hidden and placed in its container before any network is
 * chosen, so the IronSource branch of loadBanner can load straight into it. castItem is not
 * assigned in this class, so showCastOverlay does nothing until something sets it.
 */
package com.prinerex.ui.base;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.prinerex.R;
import com.prinerex.ui.settings.SettingsActivity;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import javax.inject.Inject;

import app.ads3.AppodealBannerListener;
import app.ads3.DownloadClickListener;
import app.ads3.IronSourceBannerListener;
import app.ads3.UnityBannerListener;
import app.ui.callbacks.AnimeFragment;
import app.ui.clicks.DownloadListFragment;
import app.ui.lists.HistoryFragment;
import bindings.ActivityMainBinding;
import browse.BrowseFragment;
import fa.GenreFragment;
import fa.RelatedFragment;
import search.ui.SearchFragment;

/**
 * The main screen: hosts the app's top-level screens in its fragment container, starting with
 * the home screen; the tabs under the container open the others (browse, search, My List's
 * favourite animes and live channels, the watch history, downloads) or the settings screen. Under
 * them are the ad networks' banner slots: the banner of the settings' network loads for a user who
 * is not premium, and app/ads3 shows its slot once it has loaded. When the settings name a newer
 * version than the installed one, a dialog offers to download it.
 */
public class BaseActivity extends AppCompatActivity {
    public static final int SCREEN_STATE = 0;
    public static final int REQUEST_CODE = 0;
    /** How many main screens were created. */
    public static int instanceCount;
    /**
     * Field injection targets. onCreate reads settingsManager and authManager, so both must be set
     * before it reaches the banner check.
     */
    @Inject
    public config.AppConfig settingsManager;
    @Inject
    public SharedPreferences sharedPreferences;
    @Inject
    public managers.AuthManager authManager;
    /**
     * Set in onCreate by setContentView. Every view this class touches is reached through it, so
     * nothing here works before that line.
     */
    public ActivityMainBinding binding;
    /** IronSource's banner, in its slot. */
    public IronSourceBannerLayout ironSourceBannerLayout;
    /** The Cast button of the screen's menu, once it has one, and the overlay introducing it. */
    public android.view.MenuItem castItem;
    public com.google.android.gms.cast.framework.IntroductoryOverlay introductoryOverlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        j7.a_2.p(this);
        super.onCreate(savedInstanceState);
        // Counts every creation, including recreations after a configuration change, because the
        // static field outlives each instance.
        instanceCount++;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // The IronSource view is built and added on every start, whatever network is configured,
        // and stays GONE here; loadBanner relies on it already existing.
        ironSourceBannerLayout = new IronSourceBannerLayout(this);
        ironSourceBannerLayout.setVisibility(android.view.View.GONE);
        binding.ironSourceBannerContainer.addView(ironSourceBannerLayout);
        setupTabs();
        // The banner loads only when this check on the auth manager does not return 1; otherwise
        // no ad network is initialised at all.
        if (com.applovin.exoplayer2.a.s0_2.c(authManager) != 1) {
            loadBanner();
        }
        // Opens the home screen on every creation, recreations included, replacing any fragment
        // the container had restored.
        openScreen(new AnimeFragment());
        // Runs on every creation, so the offer reappears each time the screen is recreated while
        // the versions still differ.
        offerUpdate();
    }

    /**
     * When the settings' latest version is not the installed one, a dialog offers the update:
     * Update downloads it (app/ads3's DownloadClickListener), Later closes the dialog.
     */
    private void offerUpdate() {
        String latest = settingsManager.getSettings().getLatestVersion();
        String installed;
        try {
            installed = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return;
        }
        // Any difference counts, not only a higher number: latest "2.0" against installed "2.1"
        // still shows the dialog. A null or empty latest skips the check.
        if (latest == null || latest.isEmpty() || latest.equals(installed)) {
            return;
        }
        android.app.Dialog dialog = new android.app.Dialog(this);
        dialog.setContentView(R.layout.dialog_update);
        // Later only dismisses the dialog. Nothing is remembered, so the offer returns on the next
        // creation.
        dialog.findViewById(R.id.update_later).setOnClickListener(v -> dialog.dismiss());
        // The download listener receives the dialog's status text, its progress view and the
        // layouts for the download, complete and retry states.
        dialog.findViewById(R.id.update_download).setOnClickListener(new DownloadClickListener(this,
                dialog.findViewById(R.id.update_status), dialog.findViewById(R.id.update_download_layout),
                dialog.findViewById(R.id.update_complete_layout), dialog.findViewById(R.id.update_retry_layout),
                dialog.findViewById(R.id.update_progress)));
        dialog.show();
    }

    /** Each tab opens its screen in the container (tagged with the screen's class name). */
    private void setupTabs() {
        // Each tap builds a new fragment, so returning to a tab starts that screen fresh instead
        // of reusing its last instance.
        binding.navHome.setOnClickListener(v -> openScreen(new AnimeFragment()));
        binding.navBrowse.setOnClickListener(v -> openScreen(new BrowseFragment()));
        binding.navSearch.setOnClickListener(v -> openScreen(new SearchFragment()));
        binding.navMylistAnimes.setOnClickListener(v -> openScreen(new GenreFragment()));
        binding.navMylistChannels.setOnClickListener(v -> openScreen(new RelatedFragment()));
        binding.navHistory.setOnClickListener(v -> openScreen(new HistoryFragment()));
        binding.navDownloads.setOnClickListener(v -> openScreen(new DownloadListFragment()));
        // Settings opens as a separate activity on top of this one, not as a fragment in the
        // container.
        binding.navSettings.setOnClickListener(v -> startActivity(new Intent(this, SettingsActivity.class)));
    }

    /** The banner of the settings' ad network (Appodeal, Unity Ads or IronSource), in its slot. */
    private void loadBanner() {
        app.settings.Settings settings = settingsManager.getSettings();
        String network = settings.getAdNetwork();
        // The network value is compared against resource strings, so a null or unknown value
        // matches no branch and no banner loads.
        if (getString(R.string.appodeal).equals(network)) {
            Appodeal.initialize(this, settings.getAppodealAppKey(), Appodeal.BANNER);
            Appodeal.setBannerCallbacks(new AppodealBannerListener(this));
            Appodeal.show(this, Appodeal.BANNER);
        } else if (getString(R.string.unityads).equals(network)) {
            // The Unity banner is requested at 320 by 50 and added to its container before load is
            // called.
            BannerView banner = new BannerView(this, settings.getUnityBannerPlacementId(), new UnityBannerSize(320, 50));
            banner.setListener(new UnityBannerListener(this));
            binding.unityBannerContainer.addView(banner);
            banner.load();
        } else if (getString(R.string.ironsource).equals(network)) {
            // Only the listener is set here. The layout was created and attached in onCreate,
            // which is why loadBanner must not run before that.
            ironSourceBannerLayout.setLevelPlayBannerListener(new IronSourceBannerListener(this));
            IronSource.loadBanner(ironSourceBannerLayout);
        }
    }

    /** Opens a screen in the container, tagged with its class's simple name. */
    private void openScreen(Fragment fragment) {
        // For example, a BrowseFragment is tagged "BrowseFragment". Two instances of one class
        // would share a tag, but replace keeps only one in the container.
        openFragment(fragment, fragment.getClass().getSimpleName());
    }

    public void openFragment(Fragment fragment, String tag) {
        // replace removes every fragment in the container before adding this one. commit schedules
        // the change instead of applying it immediately, and it throws if called after the
        // activity's state has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, tag).commit();
    }

    /** Introduces the Cast button once (a Cast device became available); nothing without one. */
    public void showCastOverlay() {
        // Any earlier overlay is removed first so two never stack.
        if (introductoryOverlay != null) {
            introductoryOverlay.remove();
        }
        // Without a visible Cast item there is nothing to point at; any old overlay has already
        // been removed by this point.
        if (castItem == null || !castItem.isVisible()) {
            return;
        }
        // setSingleTime lets the overlay show only once. The dismiss callback clears the field so
        // the next call starts with no overlay.
        introductoryOverlay = new com.google.android.gms.cast.framework.IntroductoryOverlay.Builder(this, castItem)
                .setTitleText(getString(R.string.introducing_cast))
                .setSingleTime()
                .setOnOverlayDismissedListener(() -> introductoryOverlay = null)
                .build();
        introductoryOverlay.show();
    }
}
