package com.prinerex.ui.login;

import app.models.AuthToken;
import app.network.ApiService;

/**
 * Sign-in against the app's backend: the login screen's requests (the email and password, or a
 * social account's token) go through api.
 */
public final class AuthRepository {
    public final ApiService api;

    public AuthRepository(ApiService api) {
        this.api = api;
    }

    /** The token pair of the account with this email and password. */
    public ii.h_2<AuthToken> login(String email, String password) {
        return api.login(email, password);
    }
}
