package com.appodeal.ads.services.adjust;

import functions.ValueConsumer;
import logging.Logger;

/**
 * Merged error callback of the view models' requests: d is the view model that made the request,
 * c the caller's kind (12: the live channel's favourite check on LoginViewModel, 16: a live
 * channel's report on StreamingDetailViewModel). The error is logged and the screen keeps its
 * state.
 */
public final class d_2 implements ValueConsumer<Throwable> {
    public final int c;
    public final Object d;

    public d_2(Object owner, int kind) {
        this.c = kind;
        this.d = owner;
    }

    @Override
    public final void accept(Throwable error) {
        Logger.LoggerInstance.log("In onError()%s", new Object[]{error.getMessage()});
    }
}
