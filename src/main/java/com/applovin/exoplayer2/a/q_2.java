/*
 * Holds an event time, load info, load data and a kind, and when invoked with a listener passes
 * all four to one of two static handlers: kind 0 picks r, any other kind picks L.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.h.j_2;

public final class q_2 implements com.applovin.exoplayer2.l.p_2.a_2 {
    public final int c;
    public final b_2.a_2 d;
    public final j_2 e;
    public final com.applovin.exoplayer2.h.m_2 f;

    /**
     * The kind is the last argument but decides which handler invoke calls; all values are kept as
     * given.
     */
    public q_2(b_2.a_2 eventTime, j_2 loadInfo, com.applovin.exoplayer2.h.m_2 loadData, int kind) {
        c = kind;
        d = eventTime;
        e = loadInfo;
        f = loadData;
    }

    @Override
    public final void invoke(Object o) {
        int kind = this.c;
        j_2 loadInfo = this.e;
        b_2.a_2 eventTime = this.d;
        com.applovin.exoplayer2.h.m_2 loadData = this.f;
        switch (kind) {
            case 0:
                a_2.r(eventTime, loadInfo, loadData, (b_2) o);
                return;
            default:
                a_2.L(eventTime, loadInfo, loadData, (b_2) o);
                return;
        }
    }
}
