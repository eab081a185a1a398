// Stand-in for a Jetpack Compose runtime internal (a snapshot's mutable state record), under the name the
// code's outlined helpers use: commit applies its pending change, which does nothing here.
package runtime;

public class Recorder {
    public void commit() {
    }
}
