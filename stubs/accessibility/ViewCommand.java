// Stand-in for AndroidX core's AccessibilityViewCommand (an AAR), under the name the code uses: the command
// an accessibility action runs. The code's merged lambdas implement it under its full name (perform) and
// its shrunk one (c); each hands on to the other.
package accessibility;

import android.view.View;

public interface ViewCommand {

    /** The action's arguments (AccessibilityViewCommand.CommandArguments). */
    class Arguments {
    }

    default boolean perform(View view, Arguments arguments) {
        return c(view, arguments);
    }

    /**
     * Unlike AndroidX, where perform must be implemented, neither method is abstract here; a
     * command overriding neither answers false.
     */
    default boolean c(View view, Arguments arguments) {
        return false;
    }
}
