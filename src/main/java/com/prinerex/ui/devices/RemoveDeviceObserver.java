/*
 * Observer that only writes a log line: a fixed message on success, or the error's text on
 * failure. It neither updates the list nor tells the user.
 */
package com.prinerex.ui.devices;

import app.models.Profile;

/**
 * Receives the server's answer to a device's removal started from the device list's click listener
 * (h0_2): the answer is only logged.
 */
public final class RemoveDeviceObserver implements ii.j_2<Profile> {

    @Override
    public void a(ji.b_2 d) {
    }

    @Override
    public void b(Profile removed) {
        dt.a_2.a.f("Device removed", new Object[0]);
    }

    @Override
    public void onError(Throwable e) {
        dt.a_2.a.f("Device not removed: %s", new Object[]{String.valueOf(e)});
    }
}
