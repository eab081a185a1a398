/*
 * Packs a kind, a payload and a flag so one object can be replayed against each listener it is
 * invoked on. The kind decides how invoke() reads the payload and the listener.
 */
package com.applovin.exoplayer2.a;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class m_2 implements com.applovin.exoplayer2.l.p_2.a_2, ListenerSet.Event {
    // Selects the callback that invoke() forwards to.
    public final int c;
    public final Object e;
    public final boolean d;

    @Override
    public final void invoke(Object listener) {
        switch (this.c) {
            // Kind 0 hands the payload, the flag and the listener to a_2.O. Every other kind takes
            // the default branch and calls T on an AnalyticsListener, with the payload as its
            // EventTime.
            case 0:
                a_2.O((b_2.a_2) this.e, this.d, (b_2) listener);
                return;
            default:
                ((AnalyticsListener) listener).T((AnalyticsListener.EventTime) this.e, this.d);
        }
    }

    public m_2(int kind, Object payload, boolean flag) {
        this.c = kind;
        this.e = payload;
        this.d = flag;
    }
}
