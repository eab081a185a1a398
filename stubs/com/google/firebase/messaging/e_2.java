// Stand-in for Firebase Cloud Messaging's unsubscribe step (shrunk name): takes the topic subscriber off the default topic.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class e_2 implements SuccessContinuation<TopicsSubscriber, Void> {
    @Override
    public Task<Void> then(TopicsSubscriber subscriber) {
        return subscriber.unsubscribeFromTopic(TopicsSubscriber.DEFAULT_TOPIC);
    }
}
