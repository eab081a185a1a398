/*
 * Consumes a failed request by logging the throwable through the shared logger. accept neither
 * posts a value nor rethrows, so the request ends without changing any LiveData.
 */
package app.viewmodel;

import functions.ValueConsumer;
import logging.Logger;

/** Logs the error of a view model's request; the LiveData keeps its last value. */
public final class ViewModelErrorConsumer implements ValueConsumer<Throwable> {
    public final Object viewModel;
    public final int kind;

    public ViewModelErrorConsumer(Object viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        Logger.tree.error(error);
    }
}
