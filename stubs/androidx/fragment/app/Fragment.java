// Stand-in for AndroidX's Fragment (an AAR): a screen part that its FragmentManager attaches to
// an activity, creates, inflates into a container and takes through the activity's lifecycle.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class Fragment implements LifecycleOwner {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private LifecycleRegistry viewLifecycle;
    private final LifecycleOwner viewOwner = () -> viewLifecycle;
    FragmentActivity activity;
    View view;
    String tag;

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public LifecycleOwner getViewLifecycleOwner() {
        return viewOwner;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onDestroyView() {
    }

    public final FragmentActivity getActivity() {
        return activity;
    }

    public final Fragment getParentFragment() {
        return null;
    }

    public final FragmentActivity requireActivity() {
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final String getString(int resId) {
        return requireContext().getString(resId);
    }

    public View getView() {
        return view;
    }

    public final String getTag() {
        return tag;
    }

    void create(FragmentActivity host, ViewGroup container, Runnable created) {
        activity = host;
        onCreate(null);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        created.run();
        viewLifecycle = new LifecycleRegistry(viewOwner);
        view = onCreateView(LayoutInflater.from(host), container, null);
        if (view != null) {
            container.addView(view);
            onViewCreated(view, null);
        }
        viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    void moveTo(Lifecycle.State state) {
        Lifecycle.Event event = state == Lifecycle.State.RESUMED ? Lifecycle.Event.ON_RESUME
                : state == Lifecycle.State.STARTED ? Lifecycle.Event.ON_START : null;
        if (event != null) {
            viewLifecycle.handleLifecycleEvent(event);
            lifecycle.handleLifecycleEvent(event);
        }
    }

    void destroy(ViewGroup container) {
        viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (view != null) {
            container.removeView(view);
        }
        onDestroyView();
        view = null;
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        activity = null;
    }
}
