/*
 * Final step of the chain started by ServerSelectListener. When the page 2 request emits, b
 * ignores the value and replaces the player's subtitleHelper with a new GenresAdapter built from
 * the player's fields. It writes the company id into languageLiveData and observes h1_2.c over
 * that LiveData and a SubtitleMapper with ObserverDispatcher3(this, 6) under the player's
 * lifecycle. The subscribe, error and completion callbacks do nothing.
 */
package com.prinerex.ui.player.activities;

import android.annotation.SuppressLint;

import androidx.lifecycle.h1_2;

import app.ads.SubtitleMapper;
import app.ads.callbacks.GenresAdapter;
import app.ads.callbacks.MoviePresenter;
import app.ui.dialogs.ObserverDispatcher3;

import org.jetbrains.annotations.NotNull;

public final class SourceSelectObserver implements ii.j_2 {
    public final ServerSelectListener.FirstPageObserver parent;

    public SourceSelectObserver(ServerSelectListener.FirstPageObserver parent) {
        this.parent = parent;
    }

    @Override
    public void a(@NotNull ji.b_2 disposable) {
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void b(@NotNull Object t) {
       ServerSelectListener listener = parent.getListener();
        listener.playerHolder.player.subtitleHelper = new GenresAdapter(listener.playerHolder.player,listener.playerHolder.player.activityRef,listener.playerHolder.player.session,listener.playerHolder.player.appConfig,
                listener.playerHolder.player.tokenManager,listener.playerHolder.player.repository);
        // Uses the company id captured by the FirstPageObserver of this selection, stored as text,
        // so 7 becomes "7".
        listener.playerHolder.player.languageLiveData.setValue(String.valueOf(parent.companyId));
        h1_2.c(listener.playerHolder.player.languageLiveData , new SubtitleMapper(listener.playerHolder.player,0)).observe(listener.playerHolder.player, new ObserverDispatcher3(this, 6));
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
