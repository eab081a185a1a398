/*
 * Adds no behaviour: both constructor arguments pass straight to the LiveDataPoster constructor.
 */
package consumers;

import androidx.lifecycle.MutableLiveData;

/**
 * callbacks.LiveDataPoster under the name some callers use.
 */
public final class ValueConsumer extends callbacks.LiveDataPoster {
    public ValueConsumer(MutableLiveData<?> liveData, int kind) {
        super(liveData, kind);
    }
}
