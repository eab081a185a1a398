// Stand-in for an analytics SDK's batch of events (library internals, under the name the app's outlined
// runnable androidx.room.n_2 uses): serialize gives its JSON.
package events;

import org.json.JSONArray;

public class EventData {
    public final JSONArray events = new JSONArray();

    public String serialize() {
        return events.toString();
    }
}
