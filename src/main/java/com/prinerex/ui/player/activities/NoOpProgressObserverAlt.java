/*
 * Discards the reply to a remote movie resume save: savePlaybackProgress subscribes it for type
 * "0", and its callbacks do nothing beyond casting each value to DownloadProgress, so errors pass
 * unreported.
 */
package com.prinerex.ui.player.activities;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import downloads.DownloadProgress;

/** Ignores the server response after saving a movie's resume position. */
public final class NoOpProgressObserverAlt implements ii.j_2 {
    @Override
    public final void onSubscribe(@NotNull ji.b_2 handle) {}

    @Override
    public final void onNext(@NotNull Object value) {
        DownloadProgress progress = (DownloadProgress) value;
    }

    @Override
    public final void onComplete() {}

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable e) {}
}
