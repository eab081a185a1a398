// Stand-in for RxJava's Disposable under its shrunk name: once disposed, a source delivers
// nothing more to the observer that holds it.
package ji;

public interface b_2 {
    void dispose();

    boolean isDisposed();
}
