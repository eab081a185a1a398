// Stand-in for RxJava's Action: run() is the work a completable does.
package functions;

public interface Action {
    void run() throws Throwable;
}
