/*
 * Adds nothing to a0_2: the constructor passes kind up, so logging and both callbacks behave
 * exactly as in the parent.
 */
package com.applovin.exoplayer2;

/**
 * Merged lambdas, as a0_2 runs them; kind selects which one runs. Kind 8 is the "subscription
 * ended" toast's bad-token callback (app/ui/callbacks/HomeLiveDataObserver): a toast that could
 * not be shown is only logged. Kind 9 is the end of an Appnext rewarded video (app/ui/callbacks2/
 * AdPlaybackClickListener), whose reward comes through the ad's close callback.
 */
public final class b0_2 extends a0_2 {
    public b0_2(int kind) {
        super(kind);
    }
}
