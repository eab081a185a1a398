/*
 * Captures an event time, two an_2.e_2 values and an int, and on invoke hands them with the
 * listener to a_2.f0.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.an_2;

public final class v_2 implements com.applovin.exoplayer2.l.p_2.a_2 {
    public final b_2.a_2 c;
    public final int d;
    public final an_2.e_2 e;
    public final an_2.e_2 f;

    /**
     * The int comes last here but is stored in d and passed second to f0.
     */
    public v_2(b_2.a_2 eventTime, an_2.e_2 mediaPeriodId, an_2.e_2 windowEvent, int eventType) {
        this.c = eventTime;
        this.d = eventType;
        this.e = mediaPeriodId;
        this.f = windowEvent;
    }

    @Override
    public final void invoke(Object listener) {
        an_2.e_2 f = this.f;
        b_2 analyticsListener = (b_2) listener;
        a_2.f0(this.c, this.d, this.e, f, analyticsListener);
    }
}
