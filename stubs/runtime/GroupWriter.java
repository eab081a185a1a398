// Stand-in for a Jetpack Compose runtime internal (the slot table's writer), under the name the code's
// outlined helpers use: it counts the groups started.
package runtime;

public class GroupWriter {
    public int groups;

    public void startGroup(int key) {
        groups++;
    }
}
