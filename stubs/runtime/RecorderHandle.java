// Stand-in for a Jetpack Compose runtime internal (a handle on a state record), under the name the code's
// outlined helpers use: it holds the record it wraps.
package runtime;

public class RecorderHandle<T> {
    public final T value;

    public RecorderHandle(T value) {
        this.value = value;
    }
}
