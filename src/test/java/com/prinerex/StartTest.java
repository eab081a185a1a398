/*
 * Checks the first run of the app. The splash screen, opened against the server AppRun starts,
 * must finish and hand over to a BaseActivity whose settings already hold the API key that the
 * server returned.
 */
package com.prinerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.prinerex.ui.base.BaseActivity;
import com.prinerex.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashLoadsTheServedSettingsAndOpensTheMainScreen() {
        AppRun.startServer();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Activity main = AppRun.next(splash);
        assertTrue(main instanceof BaseActivity);
        // The splash must finish itself, so Back from the main screen does not lead to it again.
        assertTrue(splash.isFinishing());
        // The key can only come from the server's settings response.
        assertEquals("stub-api-key", ((BaseActivity) main).settingsManager.getSettings().apiKey);
    }
}
