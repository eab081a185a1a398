// Stand-in for RxJava's Schedulers under its shrunk name: b (also IO, io, INSTANCE, background)
// is io(), c is computation(), NEW_THREAD is newThread(). Work runs on daemon threads.
package yi;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import ii.s_2;

public final class a_2 {
    private static final ScheduledExecutorService TIMER =
            Executors.newSingleThreadScheduledExecutor(daemon("timer"));

    public static final s_2 b = new Pool(Executors.newCachedThreadPool(daemon("io")));
    public static final s_2 c = new Pool(
            Executors.newFixedThreadPool(Math.max(1, Runtime.getRuntime().availableProcessors()), daemon("computation")));
    private static final ThreadFactory NEW_THREADS = daemon("newthread");
    public static final s_2 NEW_THREAD = new Pool(task -> NEW_THREADS.newThread(task).start());

    public static final s_2 IO = b;
    public static final s_2 io = b;
    public static final s_2 INSTANCE = b;
    public static final s_2 background = b;

    private a_2() {
    }

    private static final class Pool implements s_2 {
        private final Executor executor;

        Pool(Executor executor) {
            this.executor = executor;
        }

        @Override
        public void a(Runnable task) {
            executor.execute(task);
        }

        @Override
        public void a(Runnable task, long delay, TimeUnit unit) {
            // Delayed tasks wait on one shared timer thread and then move to the pool, whereas
            // RxJava's schedulers delay on their own worker threads.
            TIMER.schedule(() -> executor.execute(task), delay, unit);
        }
    }

    private static ThreadFactory daemon(String name) {
        AtomicInteger count = new AtomicInteger();
        return task -> {
            // Threads are named rx-io-1, rx-computation-1 and so on, unlike RxJava's
            // RxCachedThreadScheduler-n, RxComputationThreadPool-n and RxNewThreadScheduler-n.
            Thread thread = new Thread(task, "rx-" + name + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
    }
}
