// Stand-in for AndroidX's ActivityResultCallback (an AAR): receives an activity result.
package androidx.activity.result;

public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
