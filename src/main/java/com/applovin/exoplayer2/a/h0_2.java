/*
 * One object can act as a value consumer, a request-error listener or a Tasks continuation, and
 * each method acts only for its own kind. An instance must therefore be built with the kind that
 * matches the interface it is passed as.
 */
package com.applovin.exoplayer2.a;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.VolleyError;

import handlers.InterstitialAdHandler;
import network.RequestErrorListener;

/**
 * The app's own merged lambdas under a shrunk name (like androidx.room.n_2): each kind is one
 * lambda. Kind 17 hands a request's value to a LiveData; kind 23 reports a failed lookup of a hosted
 * link's stream to the quality's callback; kind 29 answers whether Remote Config's fetched configs
 * were activated (Firebase's own lambda, here over its stand-in).
 */
public final class h0_2 implements functions.ValueConsumer<Object>, RequestErrorListener, com.google.android.gms.tasks.Continuation {
    public final Object target;
    public final int kind;

    public h0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // postValue accepts a value from a background thread, and LiveData delivers it to
        // observers on the main thread.
        if (kind == 17) {
            ((MutableLiveData) target).postValue(value);
        }
    }

    @Override
    public void onRequestError(VolleyError error) {
        // Other kinds ignore the error; kind 23 needs an InterstitialAdHandler target whose
        // callback is set.
        if (kind == 23) {
            ((InterstitialAdHandler) target).callback.onError();
        }
    }

    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        // Returns whether the task succeeded as the continuation's result; any other kind throws,
        // which fails the task the continuation produces.
        if (kind == 29) {
            return task.isSuccessful();
        }
        throw new IllegalStateException("No continuation of kind " + kind);
    }
}
