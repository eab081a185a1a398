// Stand-in for a Jetpack Compose UI internal (a layout node and its property setters), under the name the
// code's outlined helpers use: only named by them.
package ui;

public class UiNode {

    public static class Setters {

        /** Sets a node's composition strategy. */
        public interface PolicySetter {
        }
    }
}
