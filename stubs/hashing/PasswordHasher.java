// Stand-in for at.favre.lib:bcrypt's BCrypt under the name the code uses: hands the hashing on to the real
// bcrypt library (a served jar).
package hashing;

import at.favre.lib.crypto.bcrypt.BCrypt;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

public final class PasswordHasher {
    private PasswordHasher() {
    }

    /** A bcrypt version and the longest password (in bytes) it takes. */
    public static final class Variant {
        public static final Variant DEFAULT = new Variant(BCrypt.Version.VERSION_2A);

        final BCrypt.Version version;
        public final int maxLength;

        Variant(BCrypt.Version version) {
            this.version = version;
            this.maxLength = version.allowedMaxPwLength;
        }
    }

    public static final class Hasher {
        /** The caller names no cost factor; this one is used for every hash. */
        public static final int COST = 10;

        public final Charset charset = StandardCharsets.UTF_8;
        public final SecureRandom random;
        private final BCrypt.Hasher hasher;

        public Hasher(Variant variant, SecureRandom random, PasswordPolicies.MaxLengthPolicy policy) {
            this.random = random;
            this.hasher = BCrypt.with(variant.version, random, policy);
        }

        /** The bcrypt hash in its "$2a$" text form, as bytes of the charset; salt has 16 bytes. */
        public byte[] hash(byte[] salt, byte[] password) {
            return hasher.hash(COST, salt, password);
        }
    }
}
