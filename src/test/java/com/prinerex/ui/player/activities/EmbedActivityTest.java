/*
 * Robolectric tests of EmbedActivity: open builds the activity through its whole start-up with the
 * link in the "link" extra, and each test reads the WebView through its shadow. One test saves
 * settings with a user agent under "app_settings" before opening, so the activity can pick them up
 * while it is created. The other shows that file: and javascript: links finish the activity
 * without loading anything.
 */
package com.prinerex.ui.player.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmbedActivityTest {
    private EmbedActivity open(String link) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmbedActivity.class).putExtra("link", link);
        // setup() runs create, start and resume at once, so by the time get() returns, the
        // activity has either loaded the link or begun finishing.
        return Robolectric.buildActivity(EmbedActivity.class, intent).setup().get();
    }

    @Test
    public void loadsAnHttpsLinkWithTheSettingsUserAgent() {
        app.settings.Settings settings = new app.settings.Settings();
        settings.setUserAgent("PrinerexAgent/2");
        // The settings are saved before open because the activity is fully set up inside open;
        // saving them afterwards would leave the WebView with whatever agent it was created with.
        new config.AppConfig(RuntimeEnvironment.getApplication().getSharedPreferences("app_settings", 0)).saveSettings(settings);
        EmbedActivity embed = open("https://player.example/embed/41");
        assertFalse(embed.isFinishing());
        assertEquals("https://player.example/embed/41", shadowOf(embed.binding.webView).getLastLoadedUrl());
        assertTrue(embed.binding.webView.getSettings().getJavaScriptEnabled());
        assertEquals("PrinerexAgent/2", embed.binding.webView.getSettings().getUserAgentString());
    }

    @Test
    public void refusesAFileOrJavascriptLink() {
        for (String link : new String[]{"file:///data/data/com.prinerex/shared_prefs/auth.xml", "javascript:alert(document.cookie)"}) {
            EmbedActivity embed = open(link);
            assertTrue(embed.isFinishing());
            // The shadow's last loaded URL stays null only when no load reached the WebView, so
            // this proves the refused link was never loaded, not just that the screen closed.
            assertNull(shadowOf(embed.binding.webView).getLastLoadedUrl());
        }
    }
}
