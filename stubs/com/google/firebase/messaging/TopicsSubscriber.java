// Stand-in for Firebase Cloud Messaging's topic subscriber: keeps the subscribed topics in memory.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class TopicsSubscriber {
    /**
     * The topic that the settings switch subscribes to (f_2) and leaves (e_2). Its name is not in the
     * recovered code; both use this one.
     */
    public static final String DEFAULT_TOPIC = "all";

    private final Set<String> topics = new LinkedHashSet<>();

    public synchronized Task<Void> subscribeToTopic(String topic) {
        topics.add(checkTopic(topic));
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> unsubscribeFromTopic(String topic) {
        topics.remove(checkTopic(topic));
        return Tasks.forResult(null);
    }

    public synchronized Set<String> getTopics() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(topics));
    }

    private static String checkTopic(String topic) {
        // A name that starts with /topics/ is rejected here, where Firebase strips that prefix and
        // accepts the name.
        if (topic == null || !topic.matches("[a-zA-Z0-9-_.~%]{1,900}")) {
            throw new IllegalArgumentException("Invalid topic name: " + topic);
        }
        return topic;
    }
}
