// Stand-in for AndroidX Transition's TransitionManager (an AAR), under the name the code uses:
// begin() animates the root's next layout changes, on the platform's TransitionManager.
package transitions;

import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.ViewGroup;

public final class DelayedTransitions {
    private DelayedTransitions() {
    }

    /** The default transition when transition is null. */
    public static void begin(ViewGroup root, Transition transition) {
        TransitionManager.beginDelayedTransition(root, transition);
    }
}
