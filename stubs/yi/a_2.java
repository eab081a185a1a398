// Stand-in for RxJava's Schedulers under its shrunk name: b is io(), c is computation().
package yi;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ii.s_2;

public final class a_2 {
    private static final ExecutorService IO = Executors.newCachedThreadPool(daemon("io"));
    private static final ExecutorService COMPUTATION =
            Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors(), daemon("computation"));

    public static final s_2 b = IO::execute;
    public static final s_2 c = COMPUTATION::execute;

    private static java.util.concurrent.ThreadFactory daemon(String name) {
        return task -> {
            Thread thread = new Thread(task, "rx-" + name);
            thread.setDaemon(true);
            return thread;
        };
    }
}
