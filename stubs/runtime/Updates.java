// Stand-in for a Jetpack Compose runtime internal (the applier of a node's pending property update), under
// the name the code's outlined helpers use: nothing is composed here, so the update is dropped.
package runtime;

import androidx.compose.ui.platform.c3_2;

import ui.UiNode;

public final class Updates {
    private Updates() {
    }

    public static void set(Recorder record, c3_2 view, UiNode.Setters.PolicySetter setter) {
    }
}
