package com.prinerex.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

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
}
