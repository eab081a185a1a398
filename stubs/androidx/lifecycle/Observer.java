// Stand-in for AndroidX's LiveData Observer (lifecycle-livedata-core, an AAR): receives the values
// that a LiveData hands on.
package androidx.lifecycle;

/**
 * Single-method value callback.
 */
public interface Observer<T> {
    void onChanged(T value);
}
