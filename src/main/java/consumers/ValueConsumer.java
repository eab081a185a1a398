package consumers;

import androidx.lifecycle.MutableLiveData;

/**
 * The app's merged "post the answer to a LiveData" consumers: each kind posts the value it gets
 * to its LiveData (kind 7: a report sent from the series screen; kind 0: one sent from the anime
 * screen).
 */
public final class ValueConsumer implements functions.ValueConsumer<Object> {
    public final MutableLiveData target;
    public final int kind;

    public ValueConsumer(MutableLiveData target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        target.postValue(value);
    }
}
