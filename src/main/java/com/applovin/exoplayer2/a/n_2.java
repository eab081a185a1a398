/*
 * Queued listener event holding a target and a flag. invoke() passes both, with the listener, to
 * a_2.Y for kind 0 and to a_2.i for any other kind.
 */
package com.applovin.exoplayer2.a;

public final class n_2 implements com.applovin.exoplayer2.l.p_2.a_2 {
    // Selects the callback that invoke() forwards to.
    public final int c;
    public final b_2.a_2 d;
    public final boolean e;

    public n_2(b_2.a_2 target, boolean flag, int kind) {
        this.c = kind;
        this.d = target;
        this.e = flag;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.c) {
            case 0:
                a_2.Y(this.d, this.e, (b_2) listener);
                return;
            default:
                a_2.i(this.d, this.e, (b_2) listener);
        }
    }
}
