// Stand-in for RxJava's empty source: completes at once without a value.
package operators;

import ii.h_2;
import ii.j_2;

public final class EmptyHolder extends h_2<Object> {
    public static final EmptyHolder INSTANCE = new EmptyHolder();

    private EmptyHolder() {
    }

    @Override
    protected void subscribeActual(j_2<? super Object> observer) {
        ji.a_2 disposable = new ji.a_2();
        observer.a(disposable);
        // Disposing in a() stops completion here; RxJava's empty source completes regardless.
        if (!disposable.isDisposed()) {
            observer.onComplete();
        }
    }
}
