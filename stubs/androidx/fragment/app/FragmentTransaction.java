// Stand-in for AndroidX's FragmentTransaction (an AAR): replace() notes the change, commit()
// applies it.
package androidx.fragment.app;

public class FragmentTransaction {
    private final FragmentManager manager;
    private final java.util.List<Runnable> ops = new java.util.ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        ops.add(() -> manager.replace(containerViewId, fragment, tag));
        return this;
    }

    public int commit() {
        for (Runnable op : ops) {
            op.run();
        }
        return 0;
    }
}
