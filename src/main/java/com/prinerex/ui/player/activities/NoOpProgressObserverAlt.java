package com.prinerex.ui.player.activities;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import disposables.DisposableHandle;
import requests.DownloadProgress;
import rxobservers.StreamObserver;

/** Ignores the server response after saving a movie's resume position. */
public final class NoOpProgressObserverAlt implements StreamObserver {
    @Override
    public final void onSubscribe(@NotNull DisposableHandle handle) {}

    /**
     * The value is cast to DownloadProgress and then ignored; nothing is read from the response.
     */
    @Override
    public final void onNext(@NotNull Object value) {
        DownloadProgress progress = (DownloadProgress) value;
    }

    @Override
    public final void onComplete() {}

    /**
     * Errors are dropped as well, so a failed movie save shows nothing to the user.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable e) {}
}
