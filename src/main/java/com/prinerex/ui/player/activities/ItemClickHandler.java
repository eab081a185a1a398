/*
 * Reacts to a genre pick by recording the position on the player, showing the genre's name and
 * requesting page 1 of that genre. FirstPageObserver, which is built with the genre's id, then
 * requests page 2 and hands the answer to SecondaryQualityObserver. The handler and its nested
 * observer share the GenreListObserver passed in. Its player supplies the API service, the
 * settings' key and the label. The base class keeps that same object as parent.
 */
package com.prinerex.ui.player.activities;

import android.view.View;
import android.widget.AdapterView;

import org.jetbrains.annotations.NotNull;

import app.ads.GenreListObserver;
import app.media.model.Company;

/**
 * The genre spinner of the player's episodes panel when it lists animes: a genre picked loads its
 * first two pages, then the panel's related list shows the genre's animes page by page
 * (SecondaryQualityObserver). The series variant is ServerSelectListener.
 */
public final class ItemClickHandler extends SecondaryQualityOwner implements AdapterView.OnItemSelectedListener {
    /**
     * The same object the superclass stores as parent, so the handler and FirstPageObserver reach
     * the player directly.
     */
    public final GenreListObserver listener;

    public ItemClickHandler(GenreListObserver listener) {
        super(listener);
        this.listener = listener;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        listener.player.adCounter = position;
        Company company = (Company) parent.getItemAtPosition(position);
        listener.player.binding.selectedLabel.setText(company.getCompanyName());
        // Page 1 is asked for with the genre's id and the settings' API key.
        listener.player.repository.apiService.getAnimeGenrePlayer(company.getCompanyId(), listener.player.appConfig.getSettings().apiKey, 1)
                .g(yi.a_2.b).e(hi.b_2.a()).c(new FirstPageObserver(company.getCompanyId()));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /** The first page arrived: the second one is loaded, then the list is built. */
    public final class FirstPageObserver extends app.player.quality.Observer implements ii.j_2 {
        public final int companyId;

        FirstPageObserver(int companyId) {
            // Hands the enclosing handler to the superclass, so the quality observer can reach it
            // through this observer.
            super(ItemClickHandler.this);
            this.companyId = companyId;
        }

        ItemClickHandler getHandler() {
            return ItemClickHandler.this;
        }

        @Override
        public void a(@NotNull ji.b_2 disposable) {
        }

        @Override
        public void b(@NotNull Object t) {
            // Asks for page 2 of the same genre, using the id kept at construction.
            listener.player.repository.apiService.getAnimeGenrePlayer(companyId, listener.player.appConfig.getSettings().apiKey, 2)
                    .g(yi.a_2.b).e(hi.b_2.a()).c(new SecondaryQualityObserver(this));
        }

        @Override
        public void onError(@NotNull Throwable e) {
        }

        @Override
        public void onComplete() {
        }
    }
}
