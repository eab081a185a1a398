// Stand-in for AndroidX's MutableLiveData (lifecycle-livedata-core, an AAR): a LiveData whose value
// anyone may set (setValue on the main thread, postValue from any thread).
package androidx.lifecycle;

/**
 * Widens postValue and setValue to public.
 */
public class MutableLiveData<T> extends LiveData<T> {
    public MutableLiveData(T value) {
        super(value);
    }

    public MutableLiveData() {
        super();
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
