package com.prinerex.ui.base;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.prinerex.R;

import javax.inject.Inject;

import app.ui.callbacks.AnimeFragment;

/**
 * The main screen: hosts the app's top-level screens in its fragment container, starting with
 * the home screen.
 */
public class BaseActivity extends AppCompatActivity {
    public static final int SCREEN_STATE = 0;
    public static final int REQUEST_CODE = 0;
    @Inject
    public config.AppConfig settingsManager;
    /** Read by merged callbacks as a plain class reference (p_2). */
    public static int instanceCount;
    /** The Cast button of the screen's menu, when it has one. */
    public MenuItem castItem;
    /** The Cast button's introductory overlay while it shows (cleared once dismissed, as h0_2 1 does). */
    public IntroductoryOverlay introductoryOverlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        j7.a_2.p(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        openFragment(new AnimeFragment(), AnimeFragment.class.getSimpleName());
    }

    public void openFragment(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, tag).commit();
    }

    /** A Cast device is around (appodeal a_2's Cast state listener): the Cast button's overlay shows once. */
    public void showCastOverlay() {
        if (introductoryOverlay != null) {
            introductoryOverlay.remove();
        }
        if (castItem != null && castItem.isVisible()) {
            introductoryOverlay = new IntroductoryOverlay.Builder(this, castItem)
                    .setTitleText(getString(R.string.introducing_cast)).setSingleTime()
                    .setOnOverlayDismissedListener(() -> introductoryOverlay = null).build();
            introductoryOverlay.show();
        }
    }
}
