// Stand-in for AndroidX's AndroidViewModel (lifecycle-viewmodel, an AAR): a ViewModel built with
// the Application (see ViewModelProvider.AndroidViewModelFactory).
package androidx.lifecycle;

import android.app.Application;

/**
 * Keeps the Application it is given; getApplication casts it to the caller's type.
 */
public class AndroidViewModel extends ViewModel {
    private final Application application;

    public AndroidViewModel(Application application) {
        this.application = application;
    }

    @SuppressWarnings("unchecked")
    public <T extends Application> T getApplication() {
        return (T) application;
    }
}
