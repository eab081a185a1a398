package com.applovin.exoplayer2.a;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.VolleyError;

import handlers.InterstitialAdHandler;
import network.RequestErrorListener;

/**
 * The app's own merged lambdas under a shrunk name (like androidx.room.n_2): each kind is one
 * lambda. Kind 17 hands a request's value to a LiveData; kind 23 reports a failed lookup of a hosted
 * link's stream to the quality's callback.
 */
public final class h0_2 implements functions.ValueConsumer<Object>, RequestErrorListener {
    public final Object target;
    public final int kind;

    public h0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 17) {
            ((MutableLiveData) target).postValue(value);
        }
    }

    @Override
    public void onRequestError(VolleyError error) {
        if (kind == 23) {
            ((InterstitialAdHandler) target).callback.onError();
        }
    }
}
