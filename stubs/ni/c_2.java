// Stand-in for RxJava's EmptyCompletableObserver under its shrunk name: the observer and
// disposable that a completable's subscribe() returns; it ignores completion and reports an
// error as uncaught, like RxJava.
package ni;

import helpers.FunctionHelpers;

public final class c_2 implements ii.j_2<Object>, ji.b_2 {
    private final ji.a_2 upstream = new ji.a_2();

    @Override
    public void a(ji.b_2 d) {
        upstream.add(d);
    }

    @Override
    public void b(Object value) {
    }

    @Override
    public void onError(Throwable e) {
        // An error that comes after dispose is dropped here, while RxJava still reports it.
        if (upstream.isDisposed()) {
            return;
        }
        upstream.dispose();
        FunctionHelpers.errorConsumer.accept(e);
    }

    @Override
    public void onComplete() {
        upstream.dispose();
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}
