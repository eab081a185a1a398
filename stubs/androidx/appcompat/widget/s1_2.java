// Stand-in for a shrunk AppCompat-package task class (s1_2): a task posted to a view; case 3
// shows a ContentLoadingProgressBar (the step that its show() posts).
package androidx.appcompat.widget;

import androidx.core.widget.ContentLoadingProgressBar;

public final class s1_2 implements Runnable {
    private final Object target;
    private final int kind;

    public s1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            ((ContentLoadingProgressBar) target).show();
        } else {
            throw new IllegalArgumentException("Unknown task " + kind);
        }
    }
}
