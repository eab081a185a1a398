// Stand-in for AndroidX's ActivityResultLauncher (an AAR): starts the request that a registered
// contract describes.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);

    /** launch under its shrunk name. */
    public void b(I input) {
        launch(input);
    }
}
