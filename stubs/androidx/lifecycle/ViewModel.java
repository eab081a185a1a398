// Stand-in for AndroidX's ViewModel (lifecycle-viewmodel, an AAR): screen state that a
// ViewModelStore keeps until its owner is finished for good; onCleared is called then.
package androidx.lifecycle;

/**
 * clear() here only calls onCleared, whereas AndroidX also closes the closeables attached to the
 * view model.
 */
public abstract class ViewModel {
    protected void onCleared() {
    }

    final void clear() {
        onCleared();
    }
}
