/*
 * Appodeal initialization callback whose onInitializationFinished does nothing with the list it
 * receives; the kind is only kept in a public field.
 */
package app.ui.callbacks2;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

/**
 * Appodeal's initialization callback of the home's latest-episodes list; the result is not used
 * (the rewarded ads are asked for when an episode needs one).
 */
public final class InitCallback implements ApdInitializationCallback {
    public final int kind;

    public InitCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onInitializationFinished(List list) {
    }
}
