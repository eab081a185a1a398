// Stand-in for AppCompat's ActionMode (an AAR), as the download pages use it while rows are
// selected: finish() ends it, which tells its callback.
package actions;

public class SelectionMode {
    private final Runnable onFinish;
    private boolean finished;

    public SelectionMode(Runnable onFinish) {
        this.onFinish = onFinish;
    }

    public void finish() {
        if (!finished) {
            finished = true;
            onFinish.run();
        }
    }

    public boolean isFinished() {
        return finished;
    }
}
