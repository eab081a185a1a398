/*
 * Writes every value a request delivers into one MutableLiveData, so observers of that LiveData
 * see each new value. All kinds behave the same way.
 */
package livedata;

import androidx.lifecycle.MutableLiveData;

import functions.ValueConsumer;

/**
 * Publishes each value of a request into a LiveData (setValue: the requests deliver on the main
 * thread). The kind tells the merged callers apart; every kind does the same.
 */
public final class LiveDataPublisher implements ValueConsumer<Object> {
    public final MutableLiveData target;
    /**
     * Stored only; accept never reads it.
     */
    public final int kind;

    public LiveDataPublisher(MutableLiveData target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        // setValue throws IllegalStateException when called off the main thread, so this consumer
        // depends on values arriving on the main thread.
        target.setValue(value);
    }
}
