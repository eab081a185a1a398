/*
 * Adapts a view model's MutableLiveData into a value consumer, so a request's results land in that
 * LiveData for whoever observes it.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import functions.ValueConsumer;

/**
 * Hands each value a request delivers to a view model's LiveData (posted, so it may arrive on any
 * thread); the screen observing that LiveData shows it.
 */
public final class LiveDataConsumer implements ValueConsumer<Object> {
    public final MutableLiveData target;
    /** Which of the view model's values this is (the view models name theirs by number). */
    public final int kind;

    public LiveDataConsumer(MutableLiveData target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // postValue hands the value to the main thread; when several posts come before it runs,
        // observers see only the last one.
        target.postValue(value);
    }
}
