package com.prinerex.ui.base;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.prinerex.R;

import javax.inject.Inject;

import app.ui.callbacks.AnimeFragment;
import bindings.ActivityMainBinding;

/**
 * The main screen: hosts the app's top-level screens in its fragment container, starting with
 * the home screen. Under the container are the ad networks' banner slots (app/ads3 shows a slot
 * once its banner has loaded).
 */
public class BaseActivity extends AppCompatActivity {
    public static final int SCREEN_STATE = 0;
    public static final int REQUEST_CODE = 0;
    /** How many main screens were created. */
    public static int instanceCount;
    @Inject
    public config.AppConfig settingsManager;
    @Inject
    public SharedPreferences sharedPreferences;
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
        instanceCount++;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        ironSourceBannerLayout = new IronSourceBannerLayout(this);
        ironSourceBannerLayout.setVisibility(android.view.View.GONE);
        binding.ironSourceBannerContainer.addView(ironSourceBannerLayout);
        openFragment(new AnimeFragment(), AnimeFragment.class.getSimpleName());
    }

    public void openFragment(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, tag).commit();
    }

    /** Introduces the Cast button once (a Cast device became available); nothing without one. */
    public void showCastOverlay() {
        if (introductoryOverlay != null) {
            introductoryOverlay.remove();
        }
        if (castItem == null || !castItem.isVisible()) {
            return;
        }
        introductoryOverlay = new com.google.android.gms.cast.framework.IntroductoryOverlay.Builder(this, castItem)
                .setTitleText(getString(R.string.introducing_cast))
                .setSingleTime()
                .setOnOverlayDismissedListener(() -> introductoryOverlay = null)
                .build();
        introductoryOverlay.show();
    }
}
