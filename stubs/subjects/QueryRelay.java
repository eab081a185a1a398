// Stand-in for RxJava's PublishSubject / RxRelay's PublishRelay: emit() hands the value, on the
// caller's thread, to every observer subscribed and not disposed at that moment.
package subjects;

import java.util.concurrent.CopyOnWriteArrayList;

import ii.h_2;
import ii.j_2;

public final class QueryRelay<T> extends h_2<T> {
    private final CopyOnWriteArrayList<Subscriber<T>> subscribers = new CopyOnWriteArrayList<>();

    /**
     * Values only: unlike PublishSubject, this has no onError or onComplete to end its observers.
     */
    public void emit(T value) {
        for (Subscriber<T> subscriber : subscribers) {
            if (subscriber.disposable.isDisposed()) {
                subscribers.remove(subscriber);
            } else {
                subscriber.observer.b(value);
            }
        }
    }

    @Override
    protected void subscribeActual(j_2<? super T> observer) {
        Subscriber<T> subscriber = new Subscriber<>(observer);
        observer.a(subscriber.disposable);
        if (!subscriber.disposable.isDisposed()) {
            subscribers.add(subscriber);
        }
    }

    private static final class Subscriber<T> {
        final j_2<? super T> observer;
        final ji.a_2 disposable = new ji.a_2();

        Subscriber(j_2<? super T> observer) {
            this.observer = observer;
        }
    }
}
