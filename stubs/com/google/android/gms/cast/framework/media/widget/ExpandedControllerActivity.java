// Stand-in for the Google Cast SDK's ExpandedControllerActivity: the full-screen controls of what
// the Cast device plays. It shows the title of the current Cast session's current queue item (no
// device plays anything here).
package com.google.android.gms.cast.framework.media.widget;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

public class ExpandedControllerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the title is shown, in a bare TextView; the real activity shows artwork, a seek bar
        // and playback buttons.
        TextView title = new TextView(this);
        CastSession session = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
        MediaQueueItem current = session == null ? null : session.getRemoteMediaClient().getCurrentItem();
        if (current != null && current.getMedia().getMetadata() != null) {
            title.setText(current.getMedia().getMetadata().getString(MediaMetadata.KEY_TITLE));
        }
        setContentView(title);
    }
}
