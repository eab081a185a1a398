/*
 * On each network pick, puts the network's name in genreTitle and builds a new paged list of its
 * titles, 12 per page. The list is observed on the tab's view lifecycle with ObserverHandler kind
 * 1.
 */
package app.payment.ui;

import android.view.View;
import android.widget.AdapterView;

import app.paging4.NetworkMediaSource;
import app.ui.handlers.ObserverHandler;
import networks.Network;
import x4.LivePagedListBuilder;

/**
 * A network picked in the networks tab: its title goes on the button and its titles, paged, to
 * the tab's grid (handlers ObserverHandler 1).
 */
public final class PaymentSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final PaymentDetailsHolder holder;

    public PaymentSpinnerListener(PaymentDetailsHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner's items must be Network objects for this cast to hold.
        Network network = (Network) parent.getItemAtPosition(position);
        holder.binding.genreTitle.setText(network.getName());
        // Uses the paging4 source, which fetches through ApiClient's shared service.
        new LivePagedListBuilder<>(new NetworkMediaSource.Factory(String.valueOf(network.getId()), holder.settingsManager), 12)
                .build().observe(holder.getViewLifecycleOwner(), new ObserverHandler(holder, 1));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
