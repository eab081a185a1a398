// Stand-in for a library's refreshable panel view, under the name the code's outlined runnable
// androidx.activity.b_2 uses: refresh counts the refreshes asked.
package widgets;

public class Panel {
    public static final int CODE = 0;
    public int refreshes;

    public void refresh() {
        refreshes++;
    }
}
