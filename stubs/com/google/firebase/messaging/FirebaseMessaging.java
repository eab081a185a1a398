// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: topic subscriptions complete at once and are
// kept in memory; no message ever arrives.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    /** The topic subscriber, handed on once it is ready (here: at once). */
    public final Task<TopicsSubscriber> j = Tasks.forResult(new TopicsSubscriber());

    FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /**
     * Completes at once with no server call, and the topic is kept only in memory.
     */
    public Task<Void> subscribeToTopic(String topic) {
        return j.onSuccessTask(subscriber -> subscriber.subscribeToTopic(topic));
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        return j.onSuccessTask(subscriber -> subscriber.unsubscribeFromTopic(topic));
    }

    /** A posted internal step of the library (token sync); there is no server to sync with. */
    public static void a(FirebaseMessaging messaging) {
    }
}
