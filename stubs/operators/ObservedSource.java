// Stand-in for RxJava's observeOn operator: the source's signals reach the observer on the
// scheduler, one after another in the order the source gave them; nothing is delivered once
// the observer's disposable is disposed.
package operators;

import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

import ii.h_2;
import ii.j_2;
import ii.s_2;

public final class ObservedSource<T> extends h_2<T> {
    private final h_2<T> source;
    private final s_2 scheduler;

    public ObservedSource(h_2<T> source, s_2 scheduler) {
        this.source = Objects.requireNonNull(source, "source is null");
        this.scheduler = Objects.requireNonNull(scheduler, "scheduler is null");
    }

    @Override
    protected void subscribeActual(j_2<? super T> observer) {
        ji.a_2 disposable = new ji.a_2();
        ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
        AtomicInteger pending = new AtomicInteger();
        Runnable drain = () -> {
            int missed = 1;
            for (;;) {
                Runnable signal;
                while ((signal = queue.poll()) != null) {
                    if (!disposable.isDisposed()) {
                        signal.run();
                    }
                }
                missed = pending.addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        };
        observer.a(disposable);
        source.subscribe(new j_2<T>() {
            private void deliver(Runnable signal) {
                queue.offer(signal);
                if (pending.getAndIncrement() == 0) {
                    scheduler.a(drain);
                }
            }

            @Override
            public void a(ji.b_2 d) {
                disposable.add(d);
            }

            @Override
            public void b(T value) {
                deliver(() -> observer.b(value));
            }

            @Override
            public void onError(Throwable e) {
                // The error queues behind values already waiting; RxJava's observeOn by default
                // drops those values and delivers the error first.
                deliver(() -> observer.onError(e));
            }

            @Override
            public void onComplete() {
                deliver(observer::onComplete);
            }
        });
    }
}
