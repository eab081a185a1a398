/*
 * Holds a selector, an object and a long; invoke uses the selector to choose between a_2.j and the
 * listener's N.
 */
package com.applovin.exoplayer2.a;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class w_2 implements com.applovin.exoplayer2.l.p_2.a_2, ListenerSet.Event {
    public final int c;
    public final Object e;
    public final long d;

    @Override
    public final void invoke(Object listener) {
        switch(this.c) {
            case 0:
                a_2.j((b_2.a_2)this.e, this.d, (b_2)listener);
                return;
            default:
                ((AnalyticsListener)listener).N();
        }
    }

    /**
     * Arguments arrive as target, value, type. Selector 0 needs target to be a b_2.a_2; other
     * values ignore target and value.
     */
    public w_2(Object target, long value, int type) {
        this.c = type;
        this.e = target;
        this.d = value;
    }
}
