// Stand-in for RxJava's CompositeDisposable under its shrunk name: b()/add() keep a disposable,
// d()/clear() dispose the kept ones and stay usable, dispose() also disposes every later one.
package ji;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class a_2 implements b_2 {
    private final List<b_2> kept = new ArrayList<>();
    private boolean disposed;

    public boolean b(b_2 d) {
        Objects.requireNonNull(d, "disposable is null");
        synchronized (this) {
            if (!disposed) {
                // This is a list, not RxJava's set, so a disposable added twice is kept and
                // disposed twice.
                kept.add(d);
                return true;
            }
        }
        d.dispose();
        return false;
    }

    public boolean add(b_2 d) {
        return b(d);
    }

    public void d() {
        List<b_2> old;
        synchronized (this) {
            old = new ArrayList<>(kept);
            kept.clear();
        }
        for (b_2 d : old) {
            d.dispose();
        }
    }

    public void clear() {
        d();
    }

    @Override
    public void dispose() {
        synchronized (this) {
            disposed = true;
        }
        d();
    }

    @Override
    public synchronized boolean isDisposed() {
        return disposed;
    }
}
