/*
 * Observer whose b callback ignores the emitted value and treats the emission itself as the
 * trigger. It reaches the player through the handler returned by parent.getHandler(), replaces the
 * player's playerHelper with a new MovieListAdapter2 built from the player's own fields, and
 * writes the parent's companyId into languageLiveData. It then observes h1_2.c over that LiveData
 * and a ShowOptionListener with a ViewStateObserver bound to this object and 5. The subscribe,
 * error and completion callbacks do nothing.
 */
package com.prinerex.ui.player.activities;

import android.annotation.SuppressLint;

import androidx.lifecycle.h1_2;

import app.ads.ShowOptionListener;
import app.ads.callbacks.MovieListAdapter2;
import app.payment.ui.ViewStateObserver;

import org.jetbrains.annotations.NotNull;

public final class SecondaryQualityObserver implements ii.j_2 {

    public final ItemClickHandler.FirstPageObserver parent;

    public SecondaryQualityObserver(ItemClickHandler.FirstPageObserver parent) {
        this.parent = parent;
    }

    @Override
    public void a(@NotNull ji.b_2 disposable) {
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void b(@NotNull Object t) {
        ItemClickHandler handler = parent.getHandler();
        handler.listener.player.playerHelper = new MovieListAdapter2(handler.listener.player,handler.listener.player.activityRef,handler.listener.player.session,handler.listener.player.appConfig,
                handler.listener.player.tokenManager,handler.listener.player.repository,handler.listener.player.cacheRepository);
        // The id becomes the LiveData's value as text, so companyId 42 is stored as "42" before
        // the derived LiveData is observed.
        handler.listener.player.languageLiveData.setValue(String.valueOf(parent.companyId));
        h1_2.c(handler.listener.player.languageLiveData , new ShowOptionListener(handler.listener.player,0))
                .observe(handler.listener.player, new ViewStateObserver(this, 5));
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
