// Stand-in for Dagger-Android's AndroidInjection under the name the payment and embed screens call
// it by: applyTheme injects an activity's @Inject fields through its application's injector (as
// j7.a_2.p does).
package helpers;

import android.app.Activity;

public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static void applyTheme(Activity activity) {
        j7.a_2.p(activity);
    }
}
