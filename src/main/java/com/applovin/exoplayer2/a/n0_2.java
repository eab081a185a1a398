/*
 * Serves both as a view command and as a queued listener event, holding a kind, a target and an
 * int. As a command it sets the int as the state of a SideSheetBehavior target. As an event, kind
 * 0 routes to a_2.X and any other kind routes to a_2.Z.
 */
package com.applovin.exoplayer2.a;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import accessibility.ViewCommand;

public final class n0_2 implements com.applovin.exoplayer2.l.p_2.a_2, ViewCommand {
    // Selects the callback that invoke() forwards to.
    public final int c;
    public final Object d;
    public final int e;

    @Override
    public final boolean c(View view, ViewCommand.Arguments arguments) {
        ((SideSheetBehavior) this.d).setState(this.e);
        // The command is reported as handled whatever state was set.
        return true;
    }

    /**
     * The int comes first in the argument list but is stored in e, after the kind and the target.
     */
    public n0_2(int state, int kind, Object target) {
        this.c = kind;
        this.d = target;
        this.e = state;
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.c) {
            case 0:
                a_2.X((b_2.a_2) this.d, this.e, (b_2) listener);
                return;
            default:
                a_2.Z((b_2.a_2) this.d, this.e, (b_2) listener);
        }
    }
}
