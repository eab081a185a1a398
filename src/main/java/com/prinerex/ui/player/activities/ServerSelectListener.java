/*
 * Reacts to a Company chosen in an AdapterView. A selection stores the position in
 * player.adCounter, shows the company name, and requests page 1 of getEpisodes for that company.
 * When that request emits, FirstPageObserver ignores its data and requests page 2 for the same
 * company. It passes page 2's emission to SourceSelectObserver, which reaches back to this
 * listener through getListener. Each request runs through the same g, e and c chain.
 */
package com.prinerex.ui.player.activities;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AdapterView;

import app.ads.GenreListObserver;
import app.media.model.Company;

import org.jetbrains.annotations.NotNull;

public final class ServerSelectListener implements AdapterView.OnItemSelectedListener {
    public final GenreListObserver playerHolder;

    public ServerSelectListener(GenreListObserver playerHolder) {
        this.playerHolder = playerHolder;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View me, int position, long id) {
        playerHolder.player.adCounter = position;
        // The selected item must be a Company, or the cast throws ClassCastException.
        final Company company = (Company) parent.getItemAtPosition(position);
        final int companyId = company.getCompanyId();
        final String companyName = company.getCompanyName();
        playerHolder.player.binding.selectedLabel.setText(companyName);
       playerHolder.player.repository.apiService.getEpisodes(companyId,playerHolder.player.appConfig.getSettings().apiKey, 1)
                .g(yi.a_2.b)
                .e(hi.b_2.a())
                .c(new FirstPageObserver(companyId));

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    public final class FirstPageObserver implements ii.j_2 {
        /**
         * Each selection creates its own observer holding its company id, so page 2 and the later
         * steps use the company that started this chain even if the selection changes meanwhile.
         */
        final int companyId;
        /** The enclosing listener, as the subtitle list's observer reaches it (ObserverDispatcher3 6). */
        public final ServerSelectListener this$0 = ServerSelectListener.this;

        FirstPageObserver(int companyId) {
            this.companyId = companyId;
        }

        /**
         * Called by SourceSelectObserver to reach playerHolder.
         */
        ServerSelectListener getListener() {
            return ServerSelectListener.this;
        }

        @Override
        public void a(@NotNull ji.b_2 disposable) {

        }
        @SuppressLint("SetTextI18n")
        @Override
        public void b(@NotNull Object t) {
            // Second request for the same company, page 2 instead of page 1. The page 1 result t
            // is not read.
            playerHolder.player.repository.apiService.getEpisodes(companyId,playerHolder.player.appConfig.getSettings().apiKey, 2)
                    .g(yi.a_2.b)
                    .e(hi.b_2.a())
                    .c(new SourceSelectObserver(this));
        }

        @Override
        public void onError(@NotNull Throwable e) {

        }

        @Override
        public void onComplete() {

        }
    }
}
