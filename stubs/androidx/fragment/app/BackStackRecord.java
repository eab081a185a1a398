// Stand-in for AndroidX's BackStackRecord (an AAR; the shrunk build names it a_2): a fragment
// transaction of its manager, which commit() applies. The one-letter members are the shrunk
// names that the code uses: e notes an add, o a detach, s an attach, r the primary navigation
// fragment, k commits; the fields s (the manager), i (added to the back stack), j (may be added
// to the back stack) and r (reordering allowed).
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class BackStackRecord extends FragmentTransaction {
    static final int OP_ADD = 1;
    static final int OP_REPLACE = 2;
    static final int OP_REMOVE = 3;
    static final int OP_DETACH = 6;
    static final int OP_ATTACH = 7;
    static final int OP_SET_PRIMARY_NAV = 8;

    public final FragmentManager s;
    public boolean i;
    public boolean j = true;
    public boolean r;
    private boolean committed;
    private final List<Op> ops = new ArrayList<>();

    private static final class Op {
        final int cmd;
        final Fragment fragment;
        final int containerId;
        final String tag;

        Op(int cmd, Fragment fragment, int containerId, String tag) {
            this.cmd = cmd;
            this.fragment = fragment;
            this.containerId = containerId;
            this.tag = tag;
        }
    }

    public BackStackRecord(FragmentManager manager) {
        this.s = manager;
    }

    /** Notes an add (opcmd 1) or replace (2) of the fragment in the container (0: none). */
    public void e(int containerViewId, Fragment fragment, String tag, int opcmd) {
        if (tag != null && fragment.mTag != null && !tag.equals(fragment.mTag)) {
            throw new IllegalStateException("Can't change tag of fragment " + fragment + ": was " + fragment.mTag + " now " + tag);
        }
        ops.add(new Op(opcmd, fragment, containerViewId, tag));
    }

    @Override
    public FragmentTransaction add(Fragment fragment, String tag) {
        e(0, fragment, tag, OP_ADD);
        return this;
    }

    @Override
    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        e(containerViewId, fragment, tag, OP_ADD);
        return this;
    }

    @Override
    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        if (containerViewId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        e(containerViewId, fragment, tag, OP_REPLACE);
        return this;
    }

    @Override
    public FragmentTransaction remove(Fragment fragment) {
        ops.add(new Op(OP_REMOVE, fragment, 0, null));
        return this;
    }

    /** Detaches the fragment: its view goes, the fragment stays. */
    public FragmentTransaction o(Fragment fragment) {
        ops.add(new Op(OP_DETACH, fragment, 0, null));
        return this;
    }

    /** Attaches a detached fragment again. */
    public FragmentTransaction s(Fragment fragment) {
        ops.add(new Op(OP_ATTACH, fragment, 0, null));
        return this;
    }

    /** Makes the fragment the primary navigation fragment. */
    public FragmentTransaction r(Fragment fragment) {
        ops.add(new Op(OP_SET_PRIMARY_NAV, fragment, 0, null));
        return this;
    }

    @Override
    public int commit() {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        // Here apply runs at once inside commit and -1 is always returned, while AndroidX's commit
        // only schedules the transaction on the main thread, returns the back-stack index when it
        // was added to the back stack, and throws IllegalStateException once the manager's state
        // is saved.
        apply();
        return -1;
    }

    /** commit under its shrunk name. */
    public int k() {
        return commit();
    }

    /** Applies the noted changes in order. */
    void apply() {
        for (Op op : ops) {
            Fragment fragment = op.fragment;
            switch (op.cmd) {
                case OP_REPLACE:
                    for (Fragment old : s.inContainer(op.containerId)) {
                        if (old != fragment) {
                            s.removeFragment(old);
                        }
                    }
                    place(op);
                    break;
                case OP_ADD:
                    place(op);
                    break;
                case OP_REMOVE:
                    s.removeFragment(fragment);
                    break;
                case OP_DETACH:
                    s.setDetached(fragment, true);
                    break;
                case OP_ATTACH:
                    s.setDetached(fragment, false);
                    break;
                case OP_SET_PRIMARY_NAV:
                    s.y = fragment;
                    break;
                default:
                    throw new IllegalArgumentException("Unknown cmd: " + op.cmd);
            }
        }
    }

    private void place(Op op) {
        // An already added fragment is skipped quietly in this stub; AndroidX's manager throws
        // IllegalStateException when a fragment is added twice.
        if (op.fragment.mAdded) {
            return;
        }
        op.fragment.mContainerId = op.containerId;
        if (op.tag != null) {
            op.fragment.mTag = op.tag;
        }
        s.addFragment(op.fragment);
    }
}
