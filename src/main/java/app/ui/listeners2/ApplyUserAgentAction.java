/*
 * Carries a controller and one user agent so the removal can run later as an Action; run passes
 * the agent to removeUserAgent, which rewrites the stored custom set and reloads the list.
 */
package app.ui.listeners2;

import app.useragents.UserAgent;

/**
 * Removes a user agent the user added from the ones the add-download dialog offers.
 */
public final class ApplyUserAgentAction implements functions.Action {

    public final DownloadController controller;
    public final UserAgent userAgent;

    public ApplyUserAgentAction(DownloadController controller, UserAgent userAgent) {
        this.controller = controller;
        this.userAgent = userAgent;
    }

    @Override
    public void run() {
        controller.removeUserAgent(userAgent);
    }
}
