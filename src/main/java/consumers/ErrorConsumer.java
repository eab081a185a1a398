/*
 * Routes a request error to a view model's handler by kind. Only kind 1 exists: it casts viewModel
 * to SerieDetailViewModel, which throws ClassCastException for any other object. Every other kind
 * throws IllegalStateException naming the kind.
 */
package consumers;

import com.prinerex.ui.viewmodels.SerieDetailViewModel;

/**
 * The app's merged error consumers of the view models' requests, the view model chosen by kind.
 * Kind 1: the series screen's view model handles the error (a report that failed).
 */
public final class ErrorConsumer implements functions.ValueConsumer<Throwable> {
    public final Object viewModel;
    public final int kind;

    public ErrorConsumer(Object viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        switch (kind) {
            case 1:
                SerieDetailViewModel.handleError((SerieDetailViewModel) viewModel, error);
                return;
            default:
                throw new IllegalStateException("No error handler of kind " + kind);
        }
    }
}
