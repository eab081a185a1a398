// Stand-in for RxJava's CompletableFromAction under its shrunk name: runs the action when
// subscribed (on the scheduler given to d() / subscribeOn() / runOn()), then completes; a() /
// subscribe() subscribe it and return the disposable observer.
package oi;

import java.util.Objects;

import functions.Action;
import ii.j_2;
import ii.s_2;

public final class a_2 extends ii.h_2<Object> {
    private final Action action;
    private final s_2 scheduler;

    public a_2(Action action) {
        this(action, null);
    }

    private a_2(Action action, s_2 scheduler) {
        this.action = Objects.requireNonNull(action, "action is null");
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(j_2<? super Object> observer) {
        ji.a_2 disposable = new ji.a_2();
        observer.a(disposable);
        Runnable work = () -> {
            if (disposable.isDisposed()) {
                return;
            }
            try {
                action.run();
            } catch (Throwable t) {
                // An error after disposal is dropped; RxJava's CompletableFromAction passes it to
                // RxJavaPlugins.onError.
                if (!disposable.isDisposed()) {
                    observer.onError(t);
                }
                return;
            }
            if (!disposable.isDisposed()) {
                observer.onComplete();
            }
        };
        if (scheduler == null) {
            work.run();
        } else {
            scheduler.a(work);
        }
    }

    @Override
    public a_2 subscribeOn(s_2 scheduler) {
        // A later call replaces the scheduler, while in RxJava the subscribeOn nearest the source
        // wins.
        return new a_2(action, Objects.requireNonNull(scheduler, "scheduler is null"));
    }

    @Override
    public a_2 runOn(s_2 scheduler) {
        return subscribeOn(scheduler);
    }

    public a_2 d(s_2 scheduler) {
        return subscribeOn(scheduler);
    }

    public ni.c_2 subscribe() {
        ni.c_2 observer = new ni.c_2();
        subscribe(observer);
        return observer;
    }

    public ni.c_2 a() {
        return subscribe();
    }
}
