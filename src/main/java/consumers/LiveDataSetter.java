/*
 * Adapts a LiveData to the ValueConsumer callback: each accepted value is posted to it unchanged.
 */
package consumers;

import androidx.lifecycle.MutableLiveData;

import functions.ValueConsumer;

/**
 * Hands a request's result to a view model's LiveData (posted, as the result comes on a
 * background thread). The kind tells the call sites apart; each one posts its value.
 */
public final class LiveDataSetter implements ValueConsumer<Object> {
    public final MutableLiveData liveData;
    public final int kind;

    public LiveDataSetter(MutableLiveData liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void accept(Object value) {
        // postValue may run off the main thread; if several values are posted before the main
        // thread delivers them, observers see only the last.
        liveData.postValue(value);
    }
}
