/*
 * Observes a social sign-in request and only logs its outcome; it changes no UI and keeps nothing.
 */
package com.prinerex.ui.login;

import app.models.AuthToken;
import logging.Logger;

/**
 * The server's answer to a social sign-in (MultiEventListener's SignInHelper.Listener): it only logs
 * whether the account was signed in.
 */
public final class LoginResultObserver implements ii.j_2<AuthToken> {
    @Override
    public void a(ji.b_2 d) {
    }

    @Override
    public void b(AuthToken token) {
        // The token itself is neither stored nor passed on.
        Logger.tree.log("social sign-in: signed in");
    }

    @Override
    public void onError(Throwable e) {
        Logger.tree.log("social sign-in failed: %s", e.getMessage());
    }
}
