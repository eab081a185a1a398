// Stand-in for AndroidX's ViewModelStoreOwner (lifecycle-viewmodel, an AAR): an activity or
// fragment that keeps a ViewModelStore.
package androidx.lifecycle;

/**
 * Hands out its ViewModelStore.
 */
public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
