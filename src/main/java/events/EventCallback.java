/*
 * A single method that takes an untyped value, which implementations must cast themselves.
 */
package events;

/**
 * Receives one event's value. The app's merged callbacks (MultiEventListener, the analytics h0_2)
 * take it through accept, as they take their consumers' values.
 */
public interface EventCallback {
    void accept(Object value);
}
