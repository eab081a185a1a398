// Stand-in for Firebase Cloud Messaging's subscribe step (shrunk name): subscribes the topic subscriber to the default topic.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class f_2 implements SuccessContinuation<TopicsSubscriber, Void> {
    @Override
    public Task<Void> then(TopicsSubscriber subscriber) {
        return subscriber.subscribeToTopic(TopicsSubscriber.DEFAULT_TOPIC);
    }
}
