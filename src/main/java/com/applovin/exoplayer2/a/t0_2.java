/*
 * Holds a catalogue of static methods whose bodies are all empty. Each takes a b_2 receiver plus
 * event-specific arguments and returns at once without reading any of them. Calling any of them
 * has no effect and throws nothing, whatever values are passed, null included. They can therefore
 * be called wherever one of these event signatures is needed but nothing should happen.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.ak_2;
import com.applovin.exoplayer2.am_2;
import com.applovin.exoplayer2.an_2;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.h.ad_2;
import com.applovin.exoplayer2.h.j_2;

import java.io.IOException;

/**
 * No fields and no declared constructor, so the class keeps no state; calls never interact and may
 * run in any order on any thread.
 */
public final class t0_2 {
    /**
     * A and Q take identical parameter lists and are equally empty, so either can replace the
     * other without changing behaviour.
     */
    public static void A(b_2 _this, b_2.a_2 eventTime, com.applovin.exoplayer2.v_2 decoderName, com.applovin.exoplayer2.c.h_2 format) {
    }

    /**
     * B, R, b0 and g0 all receive an Exception and discard it; nothing is logged, wrapped or
     * rethrown.
     */
    public static void B(b_2 _this, b_2.a_2 eventTime, Exception exception) {
    }

    public static void C(b_2 _this, b_2.a_2 eventTime, Object output, long renderTimeMs) {
    }

    public static void D(b_2 _this, b_2.a_2 eventTime, String format) {
    }

    @Deprecated
    public static void E(b_2 _this, b_2.a_2 eventTime, String decoderName, long positionMs) {
    }

    /**
     * F and U share the same String, long, long signature and both ignore it.
     */
    public static void F(b_2 _this, b_2.a_2 eventTime, String output, long renderTimeMs, long elapsedRealtimeMs) {
    }

    public static void G(b_2 _this, b_2.a_2 eventTime, boolean flag) {
    }

    /**
     * H is deprecated while W has the same boolean and int parameters; both do nothing.
     */
    @Deprecated
    public static void H(b_2 _this, b_2.a_2 eventTime, boolean flag, int error) {
    }

    public static void I(b_2 _this, an_2 player, b_2.b_3 events) {
    }

    @Deprecated
    public static void J(b_2 _this, b_2.a_2 eventTime) {
    }

    /**
     * K, Y, c, j0 and m0 each take one int and drop it, with no range check.
     */
    public static void K(b_2 _this, b_2.a_2 eventTime, int input) {
    }

    public static void L(b_2 _this, b_2.a_2 eventTime, int droppedFrames, long elapsedMs, long outputBufferCount) {
    }

    /**
     * M and h have identical parameters and are both deprecated; neither reads its int or e_2.
     */
    @Deprecated
    public static void M(b_2 _this, b_2.a_2 eventTime, int droppedFrames, e_2 counts) {
    }

    public static void N(b_2 _this, b_2.a_2 eventTime, e_2 input) {
    }

    /**
     * O, a0 and v share the j_2 and h.m_2 pair, and w adds an IOException and a boolean to it; all
     * four are empty.
     */
    public static void O(b_2 _this, b_2.a_2 eventTime, j_2 loadEventInfo, com.applovin.exoplayer2.h.m_2 mediaLoadData) {
    }

    /**
     * P and z have identical parameters and are both deprecated.
     */
    @Deprecated
    public static void P(b_2 _this, b_2.a_2 eventTime, com.applovin.exoplayer2.v_2 audioFormat) {
    }

    public static void Q(b_2 _this, b_2.a_2 eventTime, com.applovin.exoplayer2.v_2 decoderName, com.applovin.exoplayer2.c.h_2 format) {
    }

    public static void R(b_2 _this, b_2.a_2 eventTime, Exception exception) {
    }

    public static void S(b_2 _this, b_2.a_2 eventTime, String droppedFrames) {
    }

    @Deprecated
    public static void T(b_2 _this, b_2.a_2 eventTime, String decoderName, long positionMs) {
    }

    public static void U(b_2 _this, b_2.a_2 eventTime, String output, long renderTimeMs, long elapsedRealtimeMs) {
    }

    /**
     * V, G, c0, k0 and the deprecated h0 each take one boolean and ignore it.
     */
    public static void V(b_2 _this, b_2.a_2 eventTime, boolean flag) {
    }

    public static void W(b_2 _this, b_2.a_2 eventTime, boolean flag, int input) {
    }

    @Deprecated
    public static void X(b_2 _this, b_2.a_2 eventTime) {
    }

    public static void Y(b_2 _this, b_2.a_2 eventTime, int input) {
    }

    /**
     * Z, f0, s and N each take a single e_2 that is never read.
     */
    public static void Z(b_2 _this, b_2.a_2 eventTime, e_2 counts) {
    }

    @Deprecated
    public static void a(b_2 _this, b_2.a_2 eventTime) {
    }

    public static void a0(b_2 _this, b_2.a_2 eventTime, j_2 loadEventInfo, com.applovin.exoplayer2.h.m_2 mediaLoadData) {
    }

    public static void b(b_2 _this, b_2.a_2 eventTime, float input) {
    }

    public static void b0(b_2 _this, b_2.a_2 eventTime, Exception exception) {
    }

    public static void c(b_2 _this, b_2.a_2 eventTime, int input) {
    }

    public static void c0(b_2 _this, b_2.a_2 eventTime, boolean flag) {
    }

    public static void d(b_2 _this, b_2.a_2 eventTime, int width, int height) {
    }

    public static void d0(b_2 _this, b_2.a_2 eventTime) {
    }

    /**
     * The int and float arguments of e are not range-checked; negative sizes or a NaN float are
     * accepted and dropped.
     */
    @Deprecated
    public static void e(b_2 _this, b_2.a_2 eventTime, int width, int height, int unappliedRotationDegrees, float deviceHeight) {
    }

    @Deprecated
    public static void e0(b_2 _this, b_2.a_2 eventTime, int droppedFrames) {
    }

    /**
     * f takes an int and a long, while L and g take an int and two longs; all three are no-ops.
     */
    public static void f(b_2 _this, b_2.a_2 eventTime, int droppedFrames, long elapsedMs) {
    }

    public static void f0(b_2 _this, b_2.a_2 eventTime, e_2 counts) {
    }

    public static void g(b_2 _this, b_2.a_2 eventTime, int droppedFrames, long elapsedMs, long outputBufferCount) {
    }

    public static void g0(b_2 _this, b_2.a_2 eventTime, Exception exception) {
    }

    @Deprecated
    public static void h(b_2 _this, b_2.a_2 eventTime, int droppedFrames, e_2 counts) {
    }

    @Deprecated
    public static void h0(b_2 _this, b_2.a_2 eventTime, boolean flag) {
    }

    @Deprecated
    public static void i(b_2 _this, b_2.a_2 eventTime, int curFrame, com.applovin.exoplayer2.v_2 maxFrame) {
    }

    public static void i0(b_2 _this, b_2.a_2 eventTime) {
    }

    @Deprecated
    public static void j(b_2 _this, b_2.a_2 eventTime, int totalSamples, String acceptedSamples, long channelCount) {
    }

    public static void j0(b_2 _this, b_2.a_2 eventTime, int input) {
    }

    public static void k(b_2 _this, b_2.a_2 eventTime, long input) {
    }

    public static void k0(b_2 _this, b_2.a_2 eventTime, boolean flag) {
    }

    public static void l(b_2 _this, b_2.a_2 eventTime, long putCount, int unusedPoolCount) {
    }

    public static void l0(b_2 _this, b_2.a_2 eventTime) {
    }

    public static void m(b_2 _this, b_2.a_2 eventTime, ab_2 mediaItem, int input) {
    }

    public static void m0(b_2 _this, b_2.a_2 eventTime, int input) {
    }

    public static void n(b_2 _this, b_2.a_2 eventTime, ac_2 error) {
    }

    public static void n0(b_2 _this, b_2.a_2 eventTime) {
    }

    public static void o(b_2 _this, b_2.a_2 eventTime, ak_2 metadata) {
    }

    public static void o0(b_2 _this, b_2.a_2 eventTime) {
    }

    public static void p(b_2 _this, b_2.a_2 eventTime, am_2 playbackException) {
    }

    public static void q(b_2 _this, b_2.a_2 eventTime, an_2.a_2 player) {
    }

    public static void r(b_2 _this, b_2.a_2 eventTime, an_2.e_2 oldPosition, an_2.e_2 newPosition, int input) {
    }

    public static void s(b_2 _this, b_2.a_2 eventTime, e_2 counts) {
    }

    public static void t(b_2 _this, b_2.a_2 eventTime, com.applovin.exoplayer2.g.a_2 error) {
    }

    public static void u(b_2 _this, b_2.a_2 eventTime, ad_2 mediaLoadData, com.applovin.exoplayer2.j.h_2 curFrame) {
    }

    public static void v(b_2 _this, b_2.a_2 eventTime, j_2 loadEventInfo, com.applovin.exoplayer2.h.m_2 mediaLoadData) {
    }

    /**
     * The IOException given to w is neither thrown nor wrapped, and the boolean changes nothing;
     * the method declares no checked exceptions.
     */
    public static void w(b_2 _this, b_2.a_2 eventTime, j_2 loadEventInfo, com.applovin.exoplayer2.h.m_2 mediaLoadData, IOException ioException, boolean flag) {
    }

    public static void x(b_2 _this, b_2.a_2 eventTime, com.applovin.exoplayer2.h.m_2 audioFormat) {
    }

    public static void y(b_2 _this, b_2.a_2 eventTime, com.applovin.exoplayer2.m.o_2 offsetUs) {
    }

    @Deprecated
    public static void z(b_2 _this, b_2.a_2 eventTime, com.applovin.exoplayer2.v_2 audioFormat) {
    }
}
