/*
 * Observer for a device-removal call. On success it reloads the whole list through
 * holder.outer.activity; on failure it shows a short toast on that screen.
 */
package com.prinerex.ui.devices;

import android.widget.Toast;

import com.prinerex.R;

import app.models.Profile;

/**
 * Receives the server's answer to a device's removal: the list shows the devices that remain.
 */
public final class DeviceObserver implements ii.j_2<Profile> {
    public final DevicesAdapter.DeviceViewHolder holder;

    public DeviceObserver(DevicesAdapter.DeviceViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void a(ji.b_2 d) {
    }

    @Override
    public void b(Profile removed) {
        // The returned profile is ignored. The list is rebuilt from a fresh server load instead of
        // being edited in place.
        holder.outer.activity.loadDevices();
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(holder.outer.activity, R.string.device_remove_error, Toast.LENGTH_SHORT).show();
    }
}
