// Stand-in for RxJava's Scheduler under its shrunk name: a(task) runs the task where this
// scheduler runs its work, a(task, delay, unit) runs it there once the delay has passed.
package ii;

import java.util.concurrent.TimeUnit;

public interface s_2 {
    /**
     * Unlike RxJava, this returns no Disposable.
     */
    void a(Runnable task);

    void a(Runnable task, long delay, TimeUnit unit);
}
