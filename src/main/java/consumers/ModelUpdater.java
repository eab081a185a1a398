/*
 * Turns a request's error into one message tagged with the view model's class, and leaves the view
 * model's data as it is.
 */
package consumers;

import functions.ValueConsumer;

/**
 * A view model request's failure: it is logged and the screen keeps what it shows. The kind tells
 * the call sites apart.
 */
public final class ModelUpdater implements ValueConsumer<Throwable> {
    public final Object viewModel;
    public final int kind;

    public ModelUpdater(Object viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        // String.valueOf prints a null error as "null"; viewModel must not be null, since its
        // class name is read here.
        dt.a_2.a.f("%s: %s", new Object[]{viewModel.getClass().getSimpleName(), String.valueOf(error)});
    }
}
