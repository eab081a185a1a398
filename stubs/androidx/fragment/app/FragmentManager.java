// Stand-in for AndroidX's FragmentManager (an AAR): keeps the fragments of an activity (or of a
// parent fragment), runs their transactions, and takes them along with the host's lifecycle.
// C and y are shrunk names that the code uses (findFragmentByTag; the primary navigation
// fragment, and running a transaction at once).
package androidx.fragment.app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleEventObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the added fragments in a list and moves each to the manager's state. That state comes from
 * the host's lifecycle events for an activity's manager, or from moveAll calls. Transactions run
 * through BackStackRecord, which calls addFragment, removeFragment and setDetached. Only creation
 * reaches the lifecycle callbacks, and the report walks up through the parents' managers.
 */
public class FragmentManager {
    final FragmentActivity mHost;
    final Fragment mParent;
    private final List<Fragment> added = new ArrayList<>();
    private final List<Registered> callbacks = new ArrayList<>();
    private int state = Fragment.INITIALIZING;

    /** The primary navigation fragment (set by a transaction). */
    public Fragment y;

    private static final class Registered {
        final FragmentLifecycleCallbacks callbacks;
        final boolean recursive;

        Registered(FragmentLifecycleCallbacks callbacks, boolean recursive) {
            this.callbacks = callbacks;
            this.recursive = recursive;
        }
    }

    /** Hears of the fragments' creation. */
    public abstract static class FragmentLifecycleCallbacks {
        public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        }
    }

    /** The manager of an activity's own fragments: it follows the activity's lifecycle. */
    FragmentManager(FragmentActivity host) {
        this.mHost = host;
        this.mParent = null;
        host.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            switch (event) {
                case ON_CREATE:
                case ON_STOP:
                    moveAll(Fragment.VIEW_CREATED);
                    break;
                case ON_START:
                case ON_PAUSE:
                    moveAll(Fragment.STARTED);
                    break;
                case ON_RESUME:
                    moveAll(Fragment.RESUMED);
                    break;
                case ON_DESTROY:
                    moveAll(Fragment.INITIALIZING);
                    break;
                default:
                    break;
            }
        });
    }

    /** The manager of a fragment's child fragments: it follows the parent fragment. */
    FragmentManager(FragmentActivity host, Fragment parent) {
        this.mHost = host;
        this.mParent = parent;
    }

    public void registerFragmentLifecycleCallbacks(FragmentLifecycleCallbacks cb, boolean recursive) {
        callbacks.add(new Registered(cb, recursive));
    }

    public FragmentTransaction beginTransaction() {
        return new BackStackRecord(this);
    }

    public Fragment findFragmentByTag(String tag) {
        if (tag == null) {
            return null;
        }
        for (int i = added.size() - 1; i >= 0; i--) {
            if (tag.equals(added.get(i).mTag)) {
                return added.get(i);
            }
        }
        return null;
    }

    /** findFragmentByTag under its shrunk name. */
    public Fragment C(String tag) {
        return findFragmentByTag(tag);
    }

    /** Runs a transaction now (execSingleAction under its shrunk name). */
    public void y(BackStackRecord record, boolean allowStateLoss) {
        // allowStateLoss is ignored and the record is applied with no check, whereas AndroidX
        // throws here when state is already saved and allowStateLoss is false.
        record.apply();
    }

    List<Fragment> fragments() {
        return new ArrayList<>(added);
    }

    // Used by the transactions.

    void addFragment(Fragment fragment) {
        if (added.contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        fragment.mFragmentManager = this;
        fragment.mAdded = true;
        added.add(fragment);
        fragment.moveToState(state);
    }

    void removeFragment(Fragment fragment) {
        added.remove(fragment);
        fragment.mAdded = false;
        fragment.moveToState(Fragment.INITIALIZING);
        if (y == fragment) {
            y = null;
        }
    }

    List<Fragment> inContainer(int containerId) {
        List<Fragment> found = new ArrayList<>();
        for (Fragment fragment : added) {
            if (fragment.mContainerId == containerId) {
                found.add(fragment);
            }
        }
        return found;
    }

    /** A detached fragment keeps its state but loses its view until attached again. */
    void setDetached(Fragment fragment, boolean detached) {
        fragment.mDetached = detached;
        fragment.moveToState(detached ? Math.min(fragment.mState, Fragment.CREATED) : state);
    }

    /** Takes every fragment here to the state of the host. */
    void moveAll(int newState) {
        state = newState;
        for (Fragment fragment : new ArrayList<>(added)) {
            fragment.moveToState(newState);
        }
    }

    ViewGroup findContainer(int containerId) {
        if (containerId == 0) {
            return null;
        }
        View found;
        if (mParent != null) {
            found = mParent.getView() == null ? null : mParent.getView().findViewById(containerId);
        } else {
            found = mHost.findViewById(containerId);
        }
        return found instanceof ViewGroup ? (ViewGroup) found : null;
    }

    /** Tells the callbacks of this manager, and the recursive ones of the parents' managers. */
    void dispatchCreated(Fragment fragment) {
        for (FragmentManager fm = this; fm != null; fm = fm.mParent == null ? null : fm.mParent.mFragmentManager) {
            for (Registered registered : new ArrayList<>(fm.callbacks)) {
                if (fm == this || registered.recursive) {
                    // savedInstanceState is always null here, and no lifecycle callback other than
                    // creation exists in this stub.
                    registered.callbacks.onFragmentCreated(this, fragment, null);
                }
            }
        }
    }
}
