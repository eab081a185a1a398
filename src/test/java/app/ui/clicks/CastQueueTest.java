/*
 * Drives the two Cast queue menu actions against one Cast session. Each step inflates the
 * cast_queue menu, hands one of its items to a new CastQueueMenuListener, and then checks the
 * session's RemoteMediaClient. The listener is built on the current activity, a MediaInfo and that
 * client. The session is started through the shared CastContext's session manager and ended after
 * every test, so each test begins with no current session.
 */
package app.ui.clicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.prinerex.R;
import com.prinerex.ui.player.cast.ExpandedControlsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import androidx.appcompat.widget.PopupMenu;

/** The Cast queue menu of a title, with a Cast session started on the stand-in device. */
@RunWith(RobolectricTestRunner.class)
public class CastQueueTest {
    /**
     * The test application, used to look up the shared CastContext in both the test and the
     * teardown, and to build the menu and its anchor view.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void endSession() {
        // Ends the session the test started, with true passed as the stop-casting flag; without
        // this a later test would find this test's session still current.
        CastContext.getSharedInstance(app).getSessionManager().endCurrentSession(true);
    }

    /**
     * Builds a buffered movie item whose content id is the link and whose metadata title is the
     * given name; the test reads the id back from the queue and looks for the title on the
     * controls screen.
     */
    private static MediaInfo channel(String link, String title) {
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, title);
        return new MediaInfo.Builder(link).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setMetadata(metadata).build();
    }

    /**
     * Inflates cast_queue into a PopupMenu anchored on a bare TextView only to obtain a real
     * MenuItem for the id; the menu is never shown.
     */
    private MenuItem pick(int id) {
        PopupMenu menu = new PopupMenu(app, new TextView(app));
        menu.getMenuInflater().inflate(R.menu.cast_queue, menu.getMenu());
        return menu.getMenu().findItem(id);
    }

    @Test
    public void playNowLoadsTheTitleOnTheDeviceAndOpensTheControlsThenAddToQueueAppends() {
        CastSession session = new CastSession();
        // Starting a fresh session gives the manager a current session, and the listener works on
        // that session's RemoteMediaClient.
        CastContext.getSharedInstance(app).getSessionManager().startSession(session);
        RemoteMediaClient device = session.getRemoteMediaClient();
        // A plain, fully set-up activity hosts the listener, so whatever it starts can be read
        // back from its shadow.
        android.app.Activity screen = Robolectric.buildActivity(android.app.Activity.class).setup().get();

        new CastQueueMenuListener(screen, channel("https://live.example/41.m3u8", "Coast News"), device, 0)
                .onMenuItemClick(pick(R.id.action_play_now));
        // Play now must leave exactly one queue item, and it must be the current one, identified
        // by its content id.
        assertEquals(1, device.getQueueItems().size());
        assertEquals("https://live.example/41.m3u8", device.getCurrentItem().getMedia().getContentId());
        // Play now must also start an activity; that intent is used to build
        // ExpandedControlsActivity, whose visible texts must include the item's title.
        ExpandedControlsActivity controls = Robolectric.buildActivity(ExpandedControlsActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        assertTrue(com.prinerex.AppRun.texts(controls).contains("Coast News"));

        // A second listener with a different item picks Add to queue: the queue grows to two with
        // the new item at index 1, after the playing one, and a toast shows
        // queue_item_added_to_queue.
        new CastQueueMenuListener(screen, channel("https://live.example/42.m3u8", "City Sports"), device, 0)
                .onMenuItemClick(pick(R.id.action_add_to_queue));
        assertEquals(2, device.getQueueItems().size());
        assertEquals("https://live.example/42.m3u8", device.getQueueItems().get(1).getMedia().getContentId());
        assertEquals(app.getString(R.string.queue_item_added_to_queue), ShadowToast.getTextOfLatestToast());
    }
}
