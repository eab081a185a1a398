// Stand-in for RxJava's debounce operator: a value goes on only once no newer value has come
// for the debounce time, timed on the scheduler; on completion the waiting value goes on at
// once. The callers give the unit and the scheduler; the time is TIMEOUT of that unit.
package operators;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import ii.h_2;
import ii.j_2;
import ii.s_2;

public final class DebounceOperator<T> extends h_2<T> {
    /** The debounce time, in the callers' unit. */
    static final long TIMEOUT = 300;

    private final h_2<T> source;
    private final TimeUnit unit;
    private final s_2 scheduler;

    public DebounceOperator(h_2<T> source, TimeUnit unit, s_2 scheduler) {
        this.source = Objects.requireNonNull(source, "source is null");
        this.unit = Objects.requireNonNull(unit, "unit is null");
        this.scheduler = Objects.requireNonNull(scheduler, "scheduler is null");
    }

    @Override
    protected void subscribeActual(j_2<? super T> observer) {
        ji.a_2 disposable = new ji.a_2();
        observer.a(disposable);
        source.subscribe(new j_2<T>() {
            private long index;
            private T waiting;
            private boolean hasWaiting;
            private boolean done;

            @Override
            public void a(ji.b_2 d) {
                disposable.add(d);
            }

            @Override
            public void b(T value) {
                long id;
                synchronized (this) {
                    if (done) {
                        return;
                    }
                    id = ++index;
                    waiting = value;
                    hasWaiting = true;
                }
                // Earlier timer tasks are not cancelled and are only skipped by emit's id check;
                // RxJava's debounce disposes the previous timer when a new value comes.
                scheduler.a(() -> emit(id), TIMEOUT, unit);
            }

            private void emit(long id) {
                synchronized (this) {
                    if (id != index || !hasWaiting || disposable.isDisposed()) {
                        return;
                    }
                    T value = waiting;
                    waiting = null;
                    hasWaiting = false;
                    observer.b(value);
                }
            }

            @Override
            public void onError(Throwable e) {
                synchronized (this) {
                    done = true;
                    hasWaiting = false;
                    waiting = null;
                }
                if (!disposable.isDisposed()) {
                    observer.onError(e);
                }
            }

            @Override
            public void onComplete() {
                synchronized (this) {
                    done = true;
                    if (hasWaiting && !disposable.isDisposed()) {
                        T value = waiting;
                        waiting = null;
                        hasWaiting = false;
                        observer.b(value);
                    }
                }
                if (!disposable.isDisposed()) {
                    observer.onComplete();
                }
            }
        });
    }
}
