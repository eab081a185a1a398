/*
 * Declares the callback a sign-in flow answers through, and the immutable result it passes: two
 * strings set once in the constructor. getToken is the only accessor; account is read from its
 * public field.
 */
package signin;

/**
 * A social network's sign-in: its answer names the account and the token that signs it in on the
 * app's server (social/login), which the login screen's observer (LoginActivity.SignInObserver)
 * sends on.
 */
public final class SignInHelper {
    private SignInHelper() {
    }

    /** Told the social network's answer. */
    public interface Listener {
        void onResult(Result result);
    }

    /** The signed-in social account and its token. */
    public static final class Result {
        public final String account;
        public final String token;

        public Result(String account, String token) {
            this.account = account;
            this.token = token;
        }

        public String getToken() {
            return token;
        }
    }
}
