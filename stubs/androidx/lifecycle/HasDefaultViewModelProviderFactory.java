// Stand-in for AndroidX's HasDefaultViewModelProviderFactory (lifecycle-viewmodel, an AAR): an
// owner that says which factory builds its view models when no factory is given.
package androidx.lifecycle;

/**
 * Declares the default factory getter only.
 */
public interface HasDefaultViewModelProviderFactory {
    ViewModelProvider.Factory getDefaultViewModelProviderFactory();
}
