// Stand-in for a Room internal (shrunk name r_2): only named by the app's outlined runnables
// (androidx.room o_2, p_2, q_2, androidx.activity j_2); nothing here drives it.
package androidx.room;

public class r_2 {
}
