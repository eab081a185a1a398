// Stand-in for an AndroidX SQLite internal (shrunk name e_2, a prepared query): only named by the
// app's outlined runnable androidx.room.o_2; b binds nothing here.
package n5;

public class e_2 {
    public void b() {
    }
}
