// Stand-in for RxJava's Flowable.create: when subscribed, the source consumer gets an emitter
// (an ii.j_2) whose b() / onError() / onComplete() reach the subscriber until it is disposed;
// a disposable handed to the emitter's a() is disposed with the subscription.
package streamops;

import java.util.Objects;

import functions.ValueConsumer;
import ii.h_2;
import ii.j_2;
import stream.BackpressureMode;

public final class CreatedStream<T> extends h_2<T> {
    private final ValueConsumer<? super j_2<T>> source;

    public CreatedStream(ValueConsumer<? super j_2<T>> source, BackpressureMode mode) {
        this.source = Objects.requireNonNull(source, "source is null");
        // The mode is only checked for null; Flowable.create chooses by it how the emitter buffers
        // or drops values.
        Objects.requireNonNull(mode, "mode is null");
    }

    @Override
    protected void subscribeActual(j_2<? super T> observer) {
        ji.a_2 disposable = new ji.a_2();
        observer.a(disposable);
        j_2<T> emitter = new j_2<T>() {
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
                // Errors after disposal are dropped; RxJava's emitter sends them to
                // RxJavaPlugins.onError.
                if (!disposable.isDisposed()) {
                    disposable.dispose();
                    observer.onError(e);
                }
            }

            @Override
            public void onComplete() {
                if (!disposable.isDisposed()) {
                    disposable.dispose();
                    observer.onComplete();
                }
            }
        };
        try {
            source.accept(emitter);
        } catch (Throwable t) {
            emitter.onError(t);
        }
    }
}
