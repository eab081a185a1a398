/*
 * An event holder that stores a code, an integer and one object. For code 0 it passes the object,
 * the integer and the listener to a_2.n. For any other code it calls b1 on an analytics listener
 * with the integer and the object as its event time.
 */
package com.applovin.exoplayer2.analytics;



import com.applovin.exoplayer2.a.b_2;
import com.applovin.exoplayer2.a.a_2;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class g_2 implements com.applovin.exoplayer2.l.p_2.a_2, ListenerSet.Event {
    public final int c;
    public final Object e;
    public final int d;

    @Override
    public final void invoke(Object obj) {
        switch (this.c) {
            case 0:
                a_2.n((b_2.a_2) this.e, this.d, (b_2) obj);
                return;
            default:
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.e;
                ((AnalyticsListener) obj).b1(this.d, eventTime);
                return;
        }
    }


    /**
     * The argument order differs from the field order. In g_2(3, 0, t), 3 is the forwarded value d
     * and 0 is the branch code c.
     */
    public g_2(int i, int i2, Object obj) {
        this.d = i;
        this.c = i2;
        this.e = obj;
    }
}
