/*
 * Robolectric tests of ImageLoader.playInVlc, which hands a stream to an external player app. The
 * first test checks that the launch intent carries the address, plus the stream's user agent and
 * referer as HTTP headers. With activity checks on and only a store app registered, the store page
 * opens instead. The second test checks that nothing starts when nothing answers.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import streams.StreamLink;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void externalPlayerGetsTheStreamHeadersOrElseItsStorePage() {
        // Gson fills StreamLink from the keys useragent and referer, and these become the header
        // values asserted below.
        StreamLink link = new Gson().fromJson("{\"useragent\":\"Agent/1\",\"referer\":\"https://ref.example/\"}", StreamLink.class);
        ImageLoader.playInVlc(app, "https://media.example/a.m3u8", null, link);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("org.videolan.vlc", started.getPackage());
        assertEquals("https://media.example/a.m3u8", started.getDataString());
        Bundle headers = started.getBundleExtra("android.media.intent.extra.HTTP_HEADERS");
        assertEquals("Agent/1", headers.getString("User-Agent"));
        assertEquals("https://ref.example/", headers.getString("Referer"));

        // With VLC not installed (only a store app answers) the store page opens instead.
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "store.example";
        store.activityInfo.name = "store.example.Details";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=org.videolan.vlc")), store);
        // From here on, a start succeeds only if a registered activity answers the intent. The
        // player is not registered, so the call falls back to the store intent.
        shadowOf(app).checkActivities(true);
        ImageLoader.playInVlc(app, "https://media.example/a.m3u8", null, link);
        assertEquals("market://details?id=org.videolan.vlc", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void withNeitherThePlayerNorAStoreNothingOpens() {
        shadowOf(app).checkActivities(true);
        // An empty StreamLink still lets the call run, and no started activity means no target was
        // found.
        ImageLoader.playInVlc(app, "https://media.example/a.m3u8", null, new Gson().fromJson("{}", StreamLink.class));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
