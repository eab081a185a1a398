// Stand-in for AndroidX's FragmentManager (an AAR): keeps the fragments shown in an activity's
// containers and takes them along with the activity's lifecycle.
package androidx.fragment.app;

import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.LinkedHashMap;
import java.util.Map;

public class FragmentManager {
    private final FragmentActivity host;
    private final Map<Integer, Fragment> shown = new LinkedHashMap<>();
    private final java.util.List<FragmentLifecycleCallbacks> callbacks = new java.util.ArrayList<>();

    /** Hears of each fragment's creation. */
    public abstract static class FragmentLifecycleCallbacks {
        public void onFragmentCreated(FragmentManager fm, Fragment f, android.os.Bundle savedInstanceState) {
        }
    }

    public void registerFragmentLifecycleCallbacks(FragmentLifecycleCallbacks cb, boolean recursive) {
        callbacks.add(cb);
    }

    FragmentManager(FragmentActivity host) {
        this.host = host;
        host.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            for (Map.Entry<Integer, Fragment> entry : shown.entrySet()) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    entry.getValue().destroy(host.findViewById(entry.getKey()));
                } else {
                    entry.getValue().moveTo(event.getTargetState());
                }
            }
        });
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public Fragment findFragmentByTag(String tag) {
        for (Fragment fragment : shown.values()) {
            if (tag != null && tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    void replace(int containerId, Fragment fragment, String tag) {
        ViewGroup container = host.findViewById(containerId);
        Fragment old = shown.remove(containerId);
        if (old != null) {
            old.destroy(container);
        }
        fragment.tag = tag;
        shown.put(containerId, fragment);
        fragment.create(host, container, () -> {
            for (FragmentLifecycleCallbacks cb : callbacks) {
                cb.onFragmentCreated(this, fragment, null);
            }
        });
        Lifecycle.State state = host.getLifecycle().getCurrentState();
        if (state.isAtLeast(Lifecycle.State.STARTED)) {
            fragment.moveTo(Lifecycle.State.STARTED);
        }
        if (state.isAtLeast(Lifecycle.State.RESUMED)) {
            fragment.moveTo(Lifecycle.State.RESUMED);
        }
    }
}
