/*
 * Fetches the settings for the app id when created, stores them and replaces itself with the main
 * screen. On failure it stays open and shows an error text, with no retry.
 */
package com.prinerex.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.prinerex.R;
import com.prinerex.ui.base.BaseActivity;

import javax.inject.Inject;

import app.core.AppConfig;
import app.network.ApiService;
import app.settings.Settings;

/**
 * The launcher: loads the app's settings from the server, keeps them, then opens the main screen.
 */
public class SplashActivity extends AppCompatActivity {
    @Inject
    public config.AppConfig settingsManager;
    @Inject
    public ApiService apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        j7.a_2.p(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        apiService.getSettings(AppConfig.appId).g(yi.a_2.b).e(hi.b_2.a()).c(new ii.j_2<Settings>() {
            @Override
            public void a(ji.b_2 d) {
            }

            @Override
            public void b(Settings settings) {
                // Settings are saved before the main screen starts, so they are already in the
                // store when that screen opens.
                settingsManager.saveSettings(settings);
                startActivity(new Intent(SplashActivity.this, BaseActivity.class));
                // finish keeps Back from returning to the splash screen.
                finish();
            }

            @Override
            public void onError(Throwable e) {
                ((TextView) findViewById(R.id.splash_status)).setText(R.string.settings_error);
            }
        });
    }
}
