/*
 * Keeps its own copy of the device list, filled by setDevices. Each bind stores the device on its
 * holder and gives the row's remove button a MultiClickListener built from selector 0, the holder
 * and that device. A holder's outer field lets code on a row reach this adapter and, through it,
 * the screen and repository.
 */
package com.prinerex.ui.devices;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinerex.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.listeners.MultiClickListener;
import devices.Device;
import viewmodel.DetailRepositoryHolder;

/**
 * The account's devices, each with its remove button (the server then forgets the device).
 */
public final class DevicesAdapter extends RecyclerView.Adapter<DevicesAdapter.DeviceViewHolder> {
    public final UserDevicesManagement activity;
    public final DetailRepositoryHolder repository;
    private final List<Device> devices = new ArrayList<>();

    public DevicesAdapter(UserDevicesManagement activity) {
        this.activity = activity;
        // Copied from the screen at construction, so the screen's repository must already be
        // injected when the adapter is created.
        this.repository = activity.repository;
    }

    /**
     * Replaces the whole list and redraws every row; null counts as an empty list.
     */
    public void setDevices(List<Device> items) {
        devices.clear();
        if (items != null) {
            devices.addAll(items);
        }
        // A full refresh, with no per-item change events.
        notifyDataSetChanged();
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder gets this adapter so handlers on its row can find the screen.
        return new DeviceViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device, parent, false));
    }

    @Override
    public void onBindViewHolder(DeviceViewHolder holder, int position) {
        Device device = devices.get(position);
        // Rebinding overwrites both the device and the click listener, so a recycled row always
        // acts on the device it now shows.
        holder.device = device;
        holder.name.setText(device.getName());
        holder.model.setText(device.getModel());
        holder.removeButton.setOnClickListener(new MultiClickListener(0, holder, device));
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    /** Told of the device list's events by the classes that register for them. */
    public interface Listener {
    }

    /** Told which device's row was tapped (h0_2 removes that device). */
    public interface OnDeviceClickListener {
        void onDeviceClick(devices.Device device);
    }

    /** A device's row; outer is its adapter. */
    public static final class DeviceViewHolder extends RecyclerView.ViewHolder {
        public final DevicesAdapter outer;
        public Device device;
        public final TextView name;
        public final TextView model;
        public final TextView removeButton;

        /**
         * Looks up the row's views once, at creation; the layout must contain device_name,
         * device_model and remove_button.
         */
        DeviceViewHolder(DevicesAdapter outer, View itemView) {
            super(itemView);
            this.outer = outer;
            name = itemView.findViewById(R.id.device_name);
            model = itemView.findViewById(R.id.device_model);
            removeButton = itemView.findViewById(R.id.remove_button);
        }
    }
}
