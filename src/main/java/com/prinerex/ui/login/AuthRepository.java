/*
 * Wraps one ApiService under three field names and forwards email-and-password sign-in to it.
 */
package com.prinerex.ui.login;

import app.models.AuthToken;
import app.network.ApiService;

/**
 * Sign-in against the app's backend: the login screen's requests (the email and password, or a
 * social account's token) go through api, and so do the signed-in user's own (their favourites).
 */
public final class AuthRepository {
    public final ApiService api;
    /** The same service as api, as the details screens name it. */
    public final ApiService authApi;
    /**
     * All three fields refer to the one ApiService passed in, so callers may use any of the three
     * names.
     */
    public final ApiService apiService;

    public AuthRepository(ApiService api) {
        this.api = api;
        this.authApi = api;
        this.apiService = api;
    }

    /** The token pair of the account with this email and password. */
    public ii.h_2<AuthToken> login(String email, String password) {
        // Adds nothing to the service's call, so error handling and threading are left to the
        // caller.
        return api.login(email, password);
    }
}
