/*
 * Adapts a MutableLiveData of any value type into a ValueConsumer by posting each accepted value.
 */
package callbacks;

import androidx.lifecycle.MutableLiveData;

import functions.ValueConsumer;

/**
 * Hands each value a request delivers to a LiveData (postValue, so any thread may deliver it).
 * The kind the callers pass names their request; every kind posts the same way.
 */
public class LiveDataPoster implements ValueConsumer<Object> {
    public final MutableLiveData<Object> liveData;
    public final int kind;

    @SuppressWarnings("unchecked")
    public LiveDataPoster(MutableLiveData<?> liveData, int kind) {
        // Unchecked cast: any value is posted, so callers must pass what the LiveData's observers
        // expect.
        this.liveData = (MutableLiveData<Object>) liveData;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // postValue hands the value to the main thread; several posts before it runs leave only
        // the last one.
        liveData.postValue(value);
    }
}
