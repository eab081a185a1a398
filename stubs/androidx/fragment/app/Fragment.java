// Stand-in for AndroidX's Fragment (an AAR): a screen part that its FragmentManager attaches to
// an activity, creates, inflates into a container and takes through the activity's lifecycle.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class Fragment implements LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    static final int INITIALIZING = 0;
    static final int ATTACHED = 1;
    static final int CREATED = 2;
    static final int VIEW_CREATED = 3;
    static final int STARTED = 4;
    static final int RESUMED = 5;

    int mState = INITIALIZING;
    private LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private LifecycleRegistry viewLifecycle;
    private final LifecycleOwner viewOwner = () -> viewLifecycle;
    private ViewModelStore viewModelStore;
    FragmentActivity mHost;
    FragmentManager mFragmentManager;
    private FragmentManager childFragmentManager;
    int mContainerId;
    View mView;
    String mTag;
    boolean mAdded;
    boolean mDetached;
    private boolean hasMenu;
    private Bundle arguments;
    private LayoutInflater layoutInflater;

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** The lifecycle of this fragment's view: from onViewCreated to onDestroyView. */
    public LifecycleOwner getViewLifecycleOwner() {
        if (viewLifecycle == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null");
        }
        return viewOwner;
    }

    /** The fragment's view models; they end when the fragment is destroyed. */
    @Override
    public ViewModelStore getViewModelStore() {
        if (mHost == null) {
            throw new IllegalStateException("Can't access ViewModels from detached fragment");
        }
        if (viewModelStore == null) {
            viewModelStore = new ViewModelStore();
        }
        return viewModelStore;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // A new AndroidViewModelFactory comes on each call, with no SavedStateHandle; AndroidX
        // returns a cached SavedStateViewModelFactory built from the application and the
        // arguments.
        return new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication());
    }

    // The fragment's own callbacks, run by its manager.

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Deprecated
    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onPrepareOptionsMenu(Menu menu) {
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    // What the fragment asks of its host.

    public final FragmentActivity getActivity() {
        return mHost;
    }

    public final FragmentActivity requireActivity() {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return mHost;
    }

    public Context getContext() {
        return mHost;
    }

    public final Resources getResources() {
        return requireActivity().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public final CharSequence getText(int resId) {
        return getResources().getText(resId);
    }

    /** The inflater for this fragment's views (a dialog fragment's comes from its dialog). */
    public final LayoutInflater getLayoutInflater() {
        if (layoutInflater == null) {
            layoutInflater = makeInflater();
        }
        return layoutInflater;
    }

    LayoutInflater makeInflater() {
        return LayoutInflater.from(requireActivity());
    }

    public View getView() {
        return mView;
    }

    /** The fragment this one is a child of, or null. */
    public final Fragment getParentFragment() {
        return mFragmentManager == null ? null : mFragmentManager.mParent;
    }

    public final String getTag() {
        return mTag;
    }

    public final int getId() {
        return mContainerId;
    }

    public void setArguments(Bundle args) {
        arguments = args;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public final Bundle requireArguments() {
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }
        return arguments;
    }

    /** The manager of the fragments placed inside this one. */
    public final FragmentManager getChildFragmentManager() {
        if (childFragmentManager == null) {
            if (mHost == null) {
                throw new IllegalStateException("Fragment " + this + " has not been attached yet.");
            }
            childFragmentManager = new FragmentManager(mHost, this);
            childFragmentManager.moveAll(mState);
        }
        return childFragmentManager;
    }

    public final boolean isAdded() {
        return mHost != null && mAdded;
    }

    public void setHasOptionsMenu(boolean hasMenu) {
        this.hasMenu = hasMenu;
        // The menu is invalidated whenever a host is set, even if the value is unchanged; AndroidX
        // does so only on a change while the fragment is added and not hidden.
        if (mHost != null) {
            mHost.invalidateOptionsMenu();
        }
    }

    final boolean hasOptionsMenu() {
        return hasMenu && mAdded;
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    /** Starts an activity whose result comes back to this fragment's onActivityResult. */
    @Deprecated
    public void startActivityForResult(Intent intent, int requestCode) {
        requireActivity().startActivityFromFragment(this, intent, requestCode);
    }

    /** Registers a result callback; the launcher starts the contract's request from the host. */
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract,
                                                                             ActivityResultCallback<O> callback) {
        // This accepts registration at any time and reaches the host only in launch; AndroidX
        // throws IllegalStateException when this is called after the fragment is created.
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input) {
                requireActivity().getActivityResultRegistry().launch(contract, input, callback);
            }
        };
    }

    // Taking the fragment from state to state, one step at a time.

    void moveToState(int target) {
        while (mState < target) {
            switch (mState) {
                case INITIALIZING:
                    performAttach();
                    break;
                case ATTACHED:
                    performCreate();
                    break;
                case CREATED:
                    // A container id that names no view leaves the fragment at CREATED here;
                    // AndroidX throws IllegalArgumentException saying no view was found for that
                    // id.
                    if (mDetached || (mContainerId != 0 && mFragmentManager.findContainer(mContainerId) == null)) {
                        return;
                    }
                    performCreateView();
                    break;
                case VIEW_CREATED:
                    performStart();
                    break;
                default:
                    performResume();
                    break;
            }
        }
        while (mState > target) {
            switch (mState) {
                case RESUMED:
                    performPause();
                    break;
                case STARTED:
                    performStop();
                    break;
                case VIEW_CREATED:
                    performDestroyView();
                    break;
                case CREATED:
                    performDestroy();
                    break;
                default:
                    performDetach();
                    break;
            }
        }
    }

    private void performAttach() {
        mHost = mFragmentManager.mHost;
        mState = ATTACHED;
        // No check is made that overrides call super; AndroidX throws SuperNotCalledException when
        // a lifecycle callback skips it.
        onAttach(mHost);
    }

    private void performCreate() {
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycle = new LifecycleRegistry(this);
        }
        // Saved state is never restored: onCreate, onCreateView and onViewCreated always get null
        // here, while AndroidX passes the saved Bundle on recreation.
        onCreate(null);
        mState = CREATED;
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        mFragmentManager.dispatchCreated(this);
        if (childFragmentManager != null) {
            childFragmentManager.moveAll(CREATED);
        }
    }

    /** Makes the view hierarchy: the view goes into the container, if the fragment has one. */
    void performCreateView() {
        // The view lifecycle is made even when onCreateView returns null, so getViewLifecycleOwner
        // works without a view; AndroidX keeps no view owner then and throws.
        viewLifecycle = new LifecycleRegistry(viewOwner);
        ViewGroup container = mFragmentManager.findContainer(mContainerId);
        layoutInflater = null;
        mView = onCreateView(getLayoutInflater(), container, null);
        mState = VIEW_CREATED;
        if (mView != null) {
            if (container != null && mView.getParent() == null) {
                container.addView(mView);
            }
            onViewCreated(mView, null);
        }
        onActivityCreated(null);
        viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        if (childFragmentManager != null) {
            childFragmentManager.moveAll(VIEW_CREATED);
        }
    }

    void performStart() {
        onStart();
        mState = STARTED;
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        if (childFragmentManager != null) {
            childFragmentManager.moveAll(STARTED);
        }
    }

    private void performResume() {
        onResume();
        mState = RESUMED;
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (childFragmentManager != null) {
            childFragmentManager.moveAll(RESUMED);
        }
    }

    private void performPause() {
        if (childFragmentManager != null) {
            childFragmentManager.moveAll(STARTED);
        }
        viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        onPause();
        mState = STARTED;
    }

    void performStop() {
        if (childFragmentManager != null) {
            childFragmentManager.moveAll(VIEW_CREATED);
        }
        viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onStop();
        mState = VIEW_CREATED;
    }

    void performDestroyView() {
        if (childFragmentManager != null) {
            childFragmentManager.moveAll(CREATED);
        }
        viewLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        onDestroyView();
        if (mView != null && mView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
        // viewLifecycle stays set, so getViewLifecycleOwner still returns an owner in DESTROYED;
        // AndroidX clears it and throws until a new view is made.
        mView = null;
        mState = CREATED;
    }

    private void performDestroy() {
        if (childFragmentManager != null) {
            childFragmentManager.moveAll(INITIALIZING);
            childFragmentManager = null;
        }
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        onDestroy();
        if (viewModelStore != null && !mHost.isChangingConfigurations()) {
            viewModelStore.clear();
            viewModelStore = null;
        }
        mState = ATTACHED;
    }

    private void performDetach() {
        onDetach();
        mState = INITIALIZING;
        mHost = null;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + Integer.toHexString(System.identityHashCode(this))
                + (mTag != null ? " tag=" + mTag : "") + "}";
    }
}
