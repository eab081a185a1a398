// Stand-in for a shrunk AppCompat-package class (a2_2, a view's tooltip handler): a() hides the
// tooltip; no tooltip is ever shown here, so it has nothing to hide.
package androidx.appcompat.widget;

public final class a2_2 {
    public void a() {
    }
}
