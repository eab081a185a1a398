// Stand-in for AndroidX's FragmentTransaction (an AAR): notes fragment changes, which commit()
// applies.
package androidx.fragment.app;

/**
 * Only add, replace, remove and commit are declared here.
 */
public abstract class FragmentTransaction {
    public abstract FragmentTransaction add(Fragment fragment, String tag);

    public abstract FragmentTransaction add(int containerViewId, Fragment fragment, String tag);

    public abstract FragmentTransaction replace(int containerViewId, Fragment fragment, String tag);

    public abstract FragmentTransaction remove(Fragment fragment);

    public abstract int commit();
}
