/*
 * Adds no behaviour: values still reach the LiveData through LiveDataPoster's postValue.
 */
package callbacks;

import androidx.lifecycle.MutableLiveData;

/**
 * LiveDataPoster under the name some callers use.
 */
public final class LiveDataUpdater extends LiveDataPoster {
    public LiveDataUpdater(MutableLiveData<?> liveData, int kind) {
        super(liveData, kind);
    }
}
