// Stand-in for RxJava's Scheduler: a() runs the task where this scheduler runs its work.
package ii;

public interface s_2 {
    void a(Runnable task);
}
