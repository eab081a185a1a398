/*
 * onCreate copies the injected repository into deviceRepository, then builds the list and its
 * adapter, wires the back button and calls loadDevices. DeviceObserver calls loadDevices too after
 * a removal. Every change to the list therefore goes through a full reload from the server.
 */
package com.prinerex.ui.devices;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prinerex.R;
import com.prinerex.di.Injectable;

import javax.inject.Inject;

import app.models.UserAccount;
import app.ui.listeners.ActionClickListener;
import binding.UserDevicesBinding;
import managers.AuthManager;
import viewmodel.DetailRepositoryHolder;

/**
 * The devices signed in to the account, as the server holds them; each can be removed.
 */
public class UserDevicesManagement extends AppCompatActivity implements Injectable {
    @Inject
    public DetailRepositoryHolder repository;
    @Inject
    public AuthManager authManager;

    /** The same repository, under the name the device list's merged callback (h0_2) reads. */
    public DetailRepositoryHolder deviceRepository;
    public UserDevicesBinding binding;
    public DevicesAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        j7.a_2.p(this);
        super.onCreate(savedInstanceState);
        // Set before the adapter or any listener exists, so they never see it null. Both fields
        // hold the same object.
        deviceRepository = repository;
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.user_devices);
        // Must come after injection, because the adapter's constructor reads repository.
        adapter = new DevicesAdapter(this);
        binding.devicesList.setLayoutManager(new LinearLayoutManager(this));
        binding.devicesList.setAdapter(adapter);
        binding.backButton.setOnClickListener(new ActionClickListener(this, 0));
        loadDevices();
    }

    /** Loads the account from the server, keeps it and shows its devices. */
    public void loadDevices() {
        repository.getUserDetail().g(yi.a_2.b).e(hi.b_2.a()).c(new ii.j_2<UserAccount>() {
            @Override
            public void b(UserAccount account) {
                // The account is saved before the list is shown, so after a successful load the
                // stored user matches what the screen displays.
                authManager.saveUser(account);
                adapter.setDevices(account.getDevices());
                // Decided from the adapter's count after setDevices, so a null device list also
                // shows the empty text.
                binding.emptyText.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(Throwable e) {
                // On failure the previous list stays unchanged; only a toast is shown.
                Toast.makeText(UserDevicesManagement.this, R.string.devices_error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** The device list's click handler under the name h0_2 reads; this$0 is the screen. */
    public final class DeviceListObserver {
        /**
         * Captures the enclosing screen, so it can only be created from a UserDevicesManagement
         * instance.
         */
        public final UserDevicesManagement this$0 = UserDevicesManagement.this;
    }
}
