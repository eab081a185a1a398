/*
 * Holds a key and a value as final Object fields; the constructor accepts anything, null included.
 */
package app.source;

/**
 * One entry of a source list: a key and its value.
 */
public class SourceEntry {
    public final Object key;
    public final Object value;

    public SourceEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
