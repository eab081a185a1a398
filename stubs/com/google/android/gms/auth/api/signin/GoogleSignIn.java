// Stand-in for Play services' GoogleSignIn: no Google account can be reached here, so a sign-in fails
// unless the result intent a test hands back carries an account (resultIntent).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    /** The status code of a sign-in that ended without an account. */
    public static final int SIGN_IN_CANCELLED = 12501;

    private static final String EXTRA_ID = "googleSignInAccount.id";
    private static final String EXTRA_EMAIL = "googleSignInAccount.email";
    private static final String EXTRA_NAME = "googleSignInAccount.displayName";
    private static final String EXTRA_TOKEN = "googleSignInAccount.idToken";

    static GoogleSignInAccount lastAccount;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        // The account is held in memory only, so this is null after a restart until a result is
        // read, while Play services keeps it.
        return lastAccount;
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || data.getStringExtra(EXTRA_ID) == null) {
            // An intent without the id extra counts as cancelled, whatever else it carries.
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED, "Sign-in did not return an account")));
        }
        GoogleSignInAccount account = new GoogleSignInAccount(data.getStringExtra(EXTRA_ID),
                data.getStringExtra(EXTRA_EMAIL), data.getStringExtra(EXTRA_NAME), data.getStringExtra(EXTRA_TOKEN));
        lastAccount = account;
        return Tasks.forResult(account);
    }

    /** For a test: the result data that a finished sign-in with this account hands back. */
    public static Intent resultIntent(GoogleSignInAccount account) {
        return new Intent()
                .putExtra(EXTRA_ID, account.getId())
                .putExtra(EXTRA_EMAIL, account.getEmail())
                .putExtra(EXTRA_NAME, account.getDisplayName())
                .putExtra(EXTRA_TOKEN, account.getIdToken());
    }
}
