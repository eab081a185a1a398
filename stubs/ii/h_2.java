// Stand-in for RxJava's reactive source under its shrunk name (the Single that the Retrofit call
// adapter returns, also used as Observable / Flowable): a(callable) makes one from a callable;
// g() / subscribeOn() / runOn() pick the scheduler that runs the source; e() / observeOn() the
// one that delivers its signals; c() / subscribe() hand signals to an observer or to consumers.
package ii;

import java.util.Objects;
import java.util.concurrent.Callable;

import functions.ValueConsumer;
import observers.ConsumerObserver;
import operators.ObservedSource;

public abstract class h_2<T> {
    /** Flowable.bufferSize(). */
    public static final int DEFAULT_BUFFER = 128;
    /**
     * This is fixed at 128, whereas RxJava lets a system property override its default of 128.
     */
    public static final int bufferSize = DEFAULT_BUFFER;

    /** Runs this source for one observer: a() first, then values, then onError or onComplete. */
    protected abstract void subscribeActual(j_2<? super T> observer);

    /** A single whose value comes from the callable, computed when it is subscribed. */
    public static <T> h_2<T> a(Callable<? extends T> source) {
        Objects.requireNonNull(source, "callable is null");
        return new h_2<T>() {
            @Override
            protected void subscribeActual(j_2<? super T> observer) {
                ji.a_2 disposable = new ji.a_2();
                observer.a(disposable);
                if (disposable.isDisposed()) {
                    return;
                }
                T value;
                try {
                    value = source.call();
                    if (value == null) {
                        throw new NullPointerException("The callable returned a null value");
                    }
                } catch (Throwable t) {
                    // An error that comes after disposal is dropped silently, whereas RxJava's
                    // fromCallable reports it to RxJavaPlugins.onError.
                    if (!disposable.isDisposed()) {
                        observer.onError(t);
                    }
                    return;
                }
                if (!disposable.isDisposed()) {
                    observer.b(value);
                }
                if (!disposable.isDisposed()) {
                    observer.onComplete();
                }
            }
        };
    }

    /** The source is subscribed on the scheduler; the observer gets its disposable at once. */
    public h_2<T> subscribeOn(s_2 scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        h_2<T> upstream = this;
        return new h_2<T>() {
            @Override
            protected void subscribeActual(j_2<? super T> observer) {
                ji.a_2 disposable = new ji.a_2();
                observer.a(disposable);
                // RxJava links the scheduled task to the disposable, so disposing cancels the
                // task; here the task is posted anyway and returns early if it finds the
                // disposable disposed.
                scheduler.a(() -> {
                    if (disposable.isDisposed()) {
                        return;
                    }
                    upstream.subscribe(new j_2<T>() {
                        @Override
                        public void a(ji.b_2 d) {
                            disposable.add(d);
                        }

                        @Override
                        public void b(T value) {
                            if (!disposable.isDisposed()) {
                                observer.b(value);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (!disposable.isDisposed()) {
                                observer.onError(e);
                            }
                        }

                        @Override
                        public void onComplete() {
                            if (!disposable.isDisposed()) {
                                observer.onComplete();
                            }
                        }
                    });
                });
            }
        };
    }

    public h_2<T> g(s_2 scheduler) {
        return subscribeOn(scheduler);
    }

    public h_2<T> runOn(s_2 scheduler) {
        return subscribeOn(scheduler);
    }

    /** Signals reach the observer on the scheduler, in the order the source gave them. */
    public h_2<T> observeOn(s_2 scheduler) {
        return new ObservedSource<>(this, scheduler);
    }

    public h_2<T> e(s_2 scheduler) {
        return observeOn(scheduler);
    }

    public void subscribe(j_2<? super T> observer) {
        Objects.requireNonNull(observer, "observer is null");
        // Unlike RxJava, no RxJavaPlugins hook wraps the observer, and an exception thrown by
        // subscribeActual goes straight to the caller instead of being reported to RxJavaPlugins.
        subscribeActual(observer);
    }

    public void c(j_2<? super T> observer) {
        subscribe(observer);
    }

    /** Values go to onNext; an error without a handler is reported as uncaught. */
    public ji.b_2 subscribe(ValueConsumer<? super T> onNext) {
        return subscribe(onNext, helpers.FunctionHelpers.errorConsumer);
    }

    public ji.b_2 subscribe(ValueConsumer<? super T> onNext, ValueConsumer<? super Throwable> onError) {
        ConsumerObserver<T> observer = new ConsumerObserver<>(onNext, onError);
        subscribe(observer);
        return observer;
    }

    /** As subscribe(onNext, onError); onSubscribe gets the subscription first. */
    public ji.b_2 subscribe(ValueConsumer<? super T> onNext, ValueConsumer<? super Throwable> onError,
            ValueConsumer<? super ji.b_2> onSubscribe) {
        ConsumerObserver<T> observer = new ConsumerObserver<>(onNext, onError, onSubscribe);
        subscribe(observer);
        return observer;
    }
}
