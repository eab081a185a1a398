// Stand-in for the cast-session helper that the shrunk build placed in AppLovin's repackaged
// ExoPlayer (shrunk name g_2): b gives the current cast session of the shared CastContext, or null
// when there is none (always, unless a test starts one).
package com.applovin.exoplayer2.e.e;

import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

public final class g_2 {

    private g_2() {
    }

    public static CastSession b(Context context) {
        return CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
    }

    public static CastSession getCastSession(Context context) {
        return b(context);
    }
}
