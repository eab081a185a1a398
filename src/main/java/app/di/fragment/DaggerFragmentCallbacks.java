/*
 * Hooks fragment creation to inject dependencies into fragments that implement Injectable, and
 * leaves other fragments untouched. For each such fragment it searches for an injector owner of
 * type dh.a_2. It tries the nearest ancestor fragment first, then the hosting activity, then the
 * activity's application. It then hands the fragment to the DispatchingAndroidInjector that the
 * owner returns.
 */
package app.di.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.l_2;

import com.prinerex.di.Injectable;

import dagger.android.DispatchingAndroidInjector;

import org.jetbrains.annotations.NotNull;

public final class DaggerFragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    @Override
    public final void onFragmentCreated(
            @NotNull FragmentManager fragmentManager,
            @NotNull Fragment fragment,
            Bundle savedInstanceState) {
        if (fragment instanceof Injectable) {
            if (fragment == null) {
                throw new NullPointerException("fragment");
            }

            // Walk up the parent fragments, then fall back to the activity and its application.
            Fragment parent = fragment;
            dh.a_2 injectorOwner;
            // The search starts at the fragment's parent, so the fragment is never its own owner;
            // for a child whose parent fragment implements dh.a_2, that parent wins even if the
            // activity also does.
            while (true) {
                parent = parent.getParentFragment();
                if (parent == null) {
                    Activity activity = fragment.getActivity();
                    if (activity instanceof dh.a_2) {
                        injectorOwner = (dh.a_2) activity;
                    } else {
                        // With no parent owner and neither activity nor application qualifying,
                        // creation fails with an IllegalArgumentException naming the fragment
                        // class.
                        if (!(activity.getApplication() instanceof dh.a_2)) {
                            throw new IllegalArgumentException(String.format("No injector was found for %s", fragment.getClass().getCanonicalName()));
                        }
                        injectorOwner = (dh.a_2) activity.getApplication();
                    }
                    break;
                }
                if (parent instanceof dh.a_2) {
                    injectorOwner = (dh.a_2) parent;
                    break;
                }
            }

            if (Log.isLoggable("dagger.android.support", Log.DEBUG)) {
                Log.d(
                        "dagger.android.support",
                        String.format(
                                "An injector for %s was found in %s",
                                fragment.getClass().getCanonicalName(),
                                injectorOwner.getClass().getCanonicalName()
                        ));
            }

            DispatchingAndroidInjector injector = injectorOwner.a();
            l_2.k(injector, "%s.androidInjector() returned null", injectorOwner.getClass());
            injector.b(fragment);
        }
    }
}
