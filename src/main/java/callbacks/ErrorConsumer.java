/*
 * Receives a request's error and writes only its message into a log line; nothing is posted back,
 * so no observer is told.
 */
package callbacks;

import functions.ValueConsumer;

/**
 * A request's failure: logged, and the screen keeps what it shows. owner is the view model that
 * asked; kind names its request.
 */
public final class ErrorConsumer implements ValueConsumer<Throwable> {
    public final Object owner;
    public final int kind;

    public ErrorConsumer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        dt.a_2.a.f("In onError()%s", error.getMessage());
    }
}
