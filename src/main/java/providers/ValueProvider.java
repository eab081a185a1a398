/*
 * One method a that returns an untyped Object, so each caller decides what the value means.
 */
package providers;

/** Gives a value when asked (shrunk name a). */
public interface ValueProvider {
    Object a();
}
