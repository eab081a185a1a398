// Stand-in for WorkManager's WorkSpec (its WorkInfoPojo, Snapshot here), under the names the code's
// outlined mapper (android.support.v4.media.a_2) reads.
package persistence;

import java.util.List;

public class WorkRecord {

    /** A stored work with its tags and progress. */
    public static class Snapshot {
        public String id;
        public Object state;
        public List<String> tags;
        public androidx.work.e_2 outputData;
        public List<androidx.work.e_2> progress;
        public int runAttemptCount;
        public int generation;

        public String getId() {
            return id;
        }

        public Object getState() {
            return state;
        }

        public List<String> getTags() {
            return tags;
        }

        public androidx.work.e_2 getOutputData() {
            return outputData;
        }

        public List<androidx.work.e_2> getProgress() {
            return progress;
        }

        public int getRunAttemptCount() {
            return runAttemptCount;
        }

        public int getGeneration() {
            return generation;
        }
    }
}
