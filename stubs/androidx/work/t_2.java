// Stand-in for WorkManager's WorkInfo (shrunk name t_2): a work's id, state, tags, output, progress,
// run attempts and generation, as the code's outlined mapper builds it.
package androidx.work;

import java.util.List;
import java.util.UUID;

public final class t_2 {
    public final UUID id;
    public final Object state;
    public final List<String> tags;
    public final e_2 outputData;
    public final e_2 progress;
    public final int runAttemptCount;
    public final int generation;

    public t_2(UUID id, Object state, List<String> tags, e_2 outputData, e_2 progress, int runAttemptCount, int generation) {
        this.id = id;
        this.state = state;
        this.tags = tags;
        this.outputData = outputData;
        this.progress = progress;
        this.runAttemptCount = runAttemptCount;
        this.generation = generation;
    }
}
