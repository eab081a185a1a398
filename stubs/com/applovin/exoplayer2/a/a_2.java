// Stand-in for AppLovin's repackaged ExoPlayer: the analytics collector (shrunk name a_2). Its static
// methods hand one event to one analytics listener; the listener stand-in has no callbacks, so
// each event ends there.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.am_2;
import com.applovin.exoplayer2.an_2;
import com.applovin.exoplayer2.v_2;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.h.ad_2;
import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;

public class a_2 {

    public static void E(b_2.a_2 eventTime, String value, b_2 listener) {}

    public static void I(b_2.a_2 eventTime, b_2 listener) {}

    public static void L(b_2.a_2 eventTime, j_2 loadEventInfo, m_2 mediaLoadData, b_2 listener) {}

    public static void M(a_2 collector, an_2 player, b_2 listener, com.applovin.exoplayer2.l.m_2 flags) {}

    public static void N(b_2.a_2 eventTime, ad_2 trackGroups, com.applovin.exoplayer2.j.h_2 selections, b_2 listener) {}

    public static void O(b_2.a_2 eventTime, boolean value, b_2 listener) {}

    public static void R(b_2.a_2 eventTime, e_2 counters, b_2 listener) {}

    public static void S(b_2.a_2 eventTime, int value, b_2 listener) {}

    public static void V(b_2.a_2 eventTime, ac_2 metadata, b_2 listener) {}

    public static void X(b_2.a_2 eventTime, int value, b_2 listener) {}

    public static void Y(b_2.a_2 eventTime, boolean value, b_2 listener) {}

    public static void Z(b_2.a_2 eventTime, int value, b_2 listener) {}

    public static void c(b_2.a_2 eventTime, String value, b_2 listener) {}

    public static void d0(b_2.a_2 eventTime, com.applovin.exoplayer2.g.a_2 metadata, b_2 listener) {}

    public static void e0(b_2.a_2 eventTime, ab_2 mediaItem, int reason, b_2 listener) {}

    public static void f0(b_2.a_2 eventTime, int reason, an_2.e_2 oldPosition, an_2.e_2 newPosition, b_2 listener) {}

    public static void h(b_2.a_2 eventTime, b_2 listener) {}

    public static void h0(b_2.a_2 eventTime, m_2 mediaLoadData, b_2 listener) {}

    public static void i(b_2.a_2 eventTime, boolean value, b_2 listener) {}

    public static void i0(b_2 listener, com.applovin.exoplayer2.l.m_2 flags) {}

    public static void j(b_2.a_2 eventTime, long value, b_2 listener) {}

    public static void j0(b_2.a_2 eventTime, e_2 counters, b_2 listener) {}

    public static void k(b_2.a_2 eventTime, am_2 error, b_2 listener) {}

    public static void l(b_2.a_2 eventTime, v_2 format, h_2 evaluation, b_2 listener) {}

    public static void n(b_2.a_2 eventTime, int value, b_2 listener) {}

    public static void o(b_2.a_2 eventTime, Exception error, b_2 listener) {}

    public static void p(b_2.a_2 eventTime, b_2 listener) {}

    public static void r(b_2.a_2 eventTime, j_2 loadEventInfo, m_2 mediaLoadData, b_2 listener) {}

    public static void v(b_2.a_2 eventTime, com.applovin.exoplayer2.m.o_2 videoSize, b_2 listener) {}

    public static void x(b_2.a_2 eventTime, Exception error, b_2 listener) {}
}
