package events;

/** Gets the events of a dialog or a screen (an event object a time). */
public interface EventCallback {
    void accept(Object event);
}
