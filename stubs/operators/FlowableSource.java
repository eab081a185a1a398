// Stand-in for RxJava's switchMap operator: each value of the source is mapped to an inner
// source; the values of the latest inner source go on, and an older one is disposed as soon as
// a newer value arrives. It completes when the source and the last inner source have completed.
package operators;

import java.util.Objects;

import functions.ItemMapper;
import helpers.ObjectHelper;
import ii.h_2;
import ii.j_2;

public final class FlowableSource<T, R> extends h_2<R> {
    private final h_2<T> source;
    private final ItemMapper<? super T, ?> mapper;

    public FlowableSource(h_2<T> source, ItemMapper<? super T, ?> mapper, int bufferSize) {
        this.source = Objects.requireNonNull(source, "source is null");
        this.mapper = Objects.requireNonNull(mapper, "mapper is null");
        // bufferSize is only checked, not used; RxJava's switchMap sizes each inner source's
        // prefetch queue by it.
        ObjectHelper.requirePositive(bufferSize, "bufferSize");
    }

    @Override
    protected void subscribeActual(j_2<? super R> observer) {
        new Switch(observer).start();
    }

    private final class Switch implements ji.b_2 {
        private final j_2<? super R> observer;
        private final ji.a_2 upstream = new ji.a_2();
        private ji.a_2 current;
        private long index;
        private boolean sourceDone;
        private boolean innerActive;
        private boolean disposed;

        Switch(j_2<? super R> observer) {
            this.observer = observer;
        }

        void start() {
            observer.a(this);
            source.subscribe(new j_2<T>() {
                @Override
                public void a(ji.b_2 d) {
                    upstream.add(d);
                }

                @Override
                public void b(T value) {
                    next(value);
                }

                @Override
                public void onError(Throwable e) {
                    fail(e);
                }

                @Override
                public void onComplete() {
                    boolean complete;
                    synchronized (Switch.this) {
                        sourceDone = true;
                        complete = !innerActive && !disposed;
                    }
                    if (complete) {
                        observer.onComplete();
                    }
                }
            });
        }

        @SuppressWarnings("unchecked")
        private void next(T value) {
            h_2<R> inner;
            try {
                inner = (h_2<R>) Objects.requireNonNull(mapper.apply(value), "The mapper returned a null source");
            } catch (Throwable t) {
                fail(t);
                return;
            }
            ji.a_2 innerDisposable = new ji.a_2();
            long id;
            ji.a_2 previous;
            synchronized (this) {
                if (disposed) {
                    return;
                }
                id = ++index;
                previous = current;
                current = innerDisposable;
                innerActive = true;
            }
            if (previous != null) {
                previous.dispose();
            }
            inner.subscribe(new j_2<R>() {
                private boolean latest() {
                    synchronized (Switch.this) {
                        return !disposed && index == id;
                    }
                }

                @Override
                public void a(ji.b_2 d) {
                    innerDisposable.add(d);
                }

                @Override
                public void b(R result) {
                    if (latest()) {
                        observer.b(result);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // An error from an inner source already replaced is dropped, as is any error
                    // after disposal in fail; RxJava's switchMap hands such errors to
                    // RxJavaPlugins.onError.
                    if (latest()) {
                        fail(e);
                    }
                }

                @Override
                public void onComplete() {
                    boolean complete;
                    synchronized (Switch.this) {
                        if (disposed || index != id) {
                            return;
                        }
                        innerActive = false;
                        complete = sourceDone;
                    }
                    if (complete) {
                        observer.onComplete();
                    }
                }
            });
        }

        private void fail(Throwable e) {
            synchronized (this) {
                if (disposed) {
                    return;
                }
            }
            dispose();
            observer.onError(e);
        }

        @Override
        public void dispose() {
            ji.a_2 inner;
            synchronized (this) {
                disposed = true;
                inner = current;
            }
            upstream.dispose();
            if (inner != null) {
                inner.dispose();
            }
        }

        @Override
        public synchronized boolean isDisposed() {
            return disposed;
        }
    }
}
