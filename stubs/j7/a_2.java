// Stand-in for Dagger-Android's AndroidInjection under its shrunk name: p() injects an activity
// through its application's injector.
package j7;

import android.app.Activity;

public final class a_2 {
    public static void p(Activity activity) {
        // Unlike Dagger, a null injector is not checked here.
        if (!(activity.getApplication() instanceof dh.a_2)) {
            throw new RuntimeException(String.format("%s does not implement %s",
                    activity.getApplication().getClass().getCanonicalName(), dh.a_2.class.getCanonicalName()));
        }
        ((dh.a_2) activity.getApplication()).a().b(activity);
    }
}
