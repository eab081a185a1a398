/*
 * Adapts a LiveData to the ValueConsumer callback, setting each accepted value on it directly.
 */
package consumers;

import androidx.lifecycle.MutableLiveData;

import functions.ValueConsumer;

/**
 * Hands a request's result (a favourite status, a report result) to a LiveData on the main thread.
 * The kind tells the merged callers apart; every kind does the same.
 */
public final class ResultConsumer implements ValueConsumer<Object> {
    public final MutableLiveData target;
    public final int kind;

    public ResultConsumer(MutableLiveData target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        // setValue must be called on the main thread, and observers receive the value before it
        // returns.
        target.setValue(value);
    }
}
