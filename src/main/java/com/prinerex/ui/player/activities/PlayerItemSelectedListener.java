/*
 * On each category pick, builds a fresh paged list of that category's channels, twelve per page,
 * from a network source keyed by the category id. The list is observed with the player as
 * lifecycle owner, and its pages reach the player through PlayerTargetHolder wrapping
 * PlayerClickCallback.
 */
package com.prinerex.ui.player.activities;

import android.view.View;
import android.widget.AdapterView;

import app.media.model.Company;
import app.paging4.NetworkPageSourceFactory;
import app.ui.callbacks.DispatchingObserver;
import app.ui.callbacks.HomeListAdapter;
import x4.LivePagedListBuilder;

/**
 * A live category picked in the player's categories spinner (handlers ObserverHandler 6): the
 * category's channels, paged, go to the player's side list (callbacks DispatchingObserver 8).
 */
public final class PlayerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final EasyPlexMainPlayer player;

    public PlayerItemSelectedListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Company category = (Company) parent.getItemAtPosition(position);
        // The adapter is created on the first pick only, and later picks keep the same instance.
        if (player.adsHelper == null) {
            player.adsHelper = new HomeListAdapter();
        }
        // The id is turned into text because the source factory takes a String, and 12 is the page
        // size.
        new LivePagedListBuilder<>(new NetworkPageSourceFactory(String.valueOf(category.getCompanyId()), player.settingsManager), 12)
                .build().observe(player, new DispatchingObserver(new PlayerTargetHolder(new PlayerClickCallback(player)), 8));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
