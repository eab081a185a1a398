// Stand-in for Dagger-Android's AndroidInjection.inject(Activity), under the name the code uses
// (helpers.ActivityHelper.applyTheme): fills the activity's @Inject fields from the application's
// bindings, as j7.a_2.p does.
package helpers;

import android.app.Activity;

public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static void applyTheme(Activity activity) {
        j7.a_2.p(activity);
    }
}
