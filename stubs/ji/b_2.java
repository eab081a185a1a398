// Stand-in for RxJava's Disposable: once disposed, a single delivers nothing more.
package ji;

public class b_2 {
    private volatile boolean disposed;

    public void dispose() {
        disposed = true;
    }

    public boolean isDisposed() {
        return disposed;
    }
}
