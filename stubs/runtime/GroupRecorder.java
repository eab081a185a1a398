// Stand-in for a Jetpack Compose runtime internal (the composer recording groups), under the name the
// code's outlined helpers use: it keeps the keys recorded.
package runtime;

import java.util.ArrayList;
import java.util.List;

public class GroupRecorder {
    public final List<Integer> keys = new ArrayList<>();

    public void record(int key) {
        keys.add(key);
    }
}
