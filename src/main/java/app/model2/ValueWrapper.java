/*
 * Holds one untyped value, and resolve() always throws a NullPointerException.
 */
package app.model2;

public class ValueWrapper {
    public Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }

    public playback.PlaybackRequest resolve() {
        throw null;
    }
}
