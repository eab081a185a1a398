/*
 * Callback whose one method takes an untyped result the receiver must cast.
 */
package listeners;

/** Gets the result a started screen or request hands back. */
public interface ResultListener {
    void onActivityResult(Object result);
}
