/*
 * Starts the HTTP server through AppRun, opens the splash screen and follows it to the screen that
 * comes next, printing every non-empty text on each. It checks nothing.
 */
package com.prinerex;

import android.app.Activity;

import com.prinerex.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: launches the launcher, follows the app to its main screen, prints each screen. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        AppRun.startServer();
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(screen);
        // AppRun.next takes the current screen and returns the screen it leads to, so only two
        // screens are printed.
        screen = AppRun.next(screen);
        print(screen);
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        for (String text : AppRun.texts(screen)) {
            System.out.println("   " + text);
        }
    }
}
