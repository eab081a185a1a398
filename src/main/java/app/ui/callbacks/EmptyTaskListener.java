/*
 * Task completion listener that ignores the finished task, whether it succeeded or failed.
 */
package app.ui.callbacks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class EmptyTaskListener implements OnCompleteListener {

    @Override
    public void onComplete(Task task) {
    }
}
