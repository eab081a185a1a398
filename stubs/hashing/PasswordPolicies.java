// Stand-in for at.favre.lib:bcrypt's long-password strategies under the name the code uses: a password longer
// than the limit is refused.
package hashing;

import at.favre.lib.crypto.bcrypt.LongPasswordStrategy;

public final class PasswordPolicies {
    private PasswordPolicies() {
    }

    public static final class MaxLengthPolicy implements LongPasswordStrategy {
        private final int maxLength;

        public MaxLengthPolicy(int maxLength) {
            this.maxLength = maxLength;
        }

        @Override
        public byte[] derive(byte[] rawPassword) {
            if (rawPassword.length > maxLength) {
                throw new IllegalArgumentException("password must not be longer than " + maxLength + " bytes");
            }
            return rawPassword;
        }
    }
}
