// Stand-in for RxJava's Single under its shrunk name: a source that yields one value or an
// error. g() picks the scheduler that runs the source, e() the one that delivers the result,
// c() runs it for an observer.
package ii;

import java.util.concurrent.Callable;

public abstract class h_2<T> {
    protected abstract void run(j_2<? super T> observer);

    /** A single whose value comes from the callable. */
    public static <T> h_2<T> a(Callable<T> source) {
        return new h_2<T>() {
            @Override
            protected void run(j_2<? super T> observer) {
                ji.b_2 disposable = new ji.b_2();
                observer.a(disposable);
                T value;
                try {
                    value = source.call();
                } catch (Throwable t) {
                    if (!disposable.isDisposed()) {
                        observer.onError(t);
                    }
                    return;
                }
                if (!disposable.isDisposed()) {
                    observer.b(value);
                }
            }
        };
    }

    public final h_2<T> g(s_2 scheduler) {
        h_2<T> upstream = this;
        return new h_2<T>() {
            @Override
            protected void run(j_2<? super T> observer) {
                scheduler.a(() -> upstream.run(observer));
            }
        };
    }

    public final h_2<T> e(s_2 scheduler) {
        h_2<T> upstream = this;
        return new h_2<T>() {
            @Override
            protected void run(j_2<? super T> observer) {
                upstream.run(new j_2<T>() {
                    @Override
                    public void a(ji.b_2 d) {
                        observer.a(d);
                    }

                    @Override
                    public void b(T value) {
                        scheduler.a(() -> observer.b(value));
                    }

                    @Override
                    public void onError(Throwable e) {
                        scheduler.a(() -> observer.onError(e));
                    }
                });
            }
        };
    }

    public final void c(j_2<? super T> observer) {
        run(observer);
    }
}
