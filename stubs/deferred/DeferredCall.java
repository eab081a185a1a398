// Stand-in for a library's deferred call (a call posted to run later on the main thread), under the name
// the code's outlined runnable androidx.activity.b_2 uses: dispatching it runs its action.
package deferred;

public class DeferredCall {
    public Runnable action;

    public static void dispatch(DeferredCall call) {
        if (call.action != null) {
            call.action.run();
        }
    }
}
