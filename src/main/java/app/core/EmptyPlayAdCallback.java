/*
 * Implements each PlayAdCallback method with an empty body, so an ad played with this callback
 * produces no reaction at start, view, click, reward or end.
 */
package app.core;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public final class EmptyPlayAdCallback implements PlayAdCallback {
    @Override public final void onAdEnd(String id) {}
    @Override public final void onAdEnd(String id, boolean completed, boolean clicked) {}
    @Override public final void creativeId(String id) {}
    @Override public final void onAdClick(String id) {}
    @Override public final void onAdLeftApplication(String id) {}
    @Override public final void onAdRewarded(String id) {}
    @Override public final void onAdStart(String id) {}
    @Override public final void onAdViewed(String id) {}
    /**
     * Errors are swallowed too; a failed ad leaves no trace through this callback.
     */
    @Override public final void onError(String id, VungleException e) {}
}
