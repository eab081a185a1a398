// Stand-in for the Bytes utility of at.favre.lib:bytes under its shrunk name (the served jar has no a_2):
// a byte array wrapper that encodes chars and wipes the array in place.
package at.favre.lib.bytes;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.Arrays;

public class a_2 {
    /** The wrapped array itself, not a copy. */
    public final byte[] c;

    a_2(byte[] array) {
        this.c = array;
    }

    /** The chars encoded with the charset. */
    public static a_2 r(Charset charset, char[] chars) {
        ByteBuffer encoded = charset.encode(CharBuffer.wrap(chars));
        return new a_2(Arrays.copyOfRange(encoded.array(), encoded.position(), encoded.limit()));
    }

    /** Wraps the array without copying it. */
    public static a_2 d0(byte[] array) {
        if (array == null) {
            throw new NullPointerException("passed array must not be null");
        }
        return new a_2(array);
    }

    /** Wraps the array without copying it; null wraps an empty array. */
    public static a_2 C0(byte[] array) {
        return new a_2(array == null ? new byte[0] : array);
    }

    /** A mutable view on the same array. */
    public a_2 s() {
        // Returns this same object, unlike the library's mutable(), which gives a MutableBytes
        // over the same array.
        return this;
    }

    /** Overwrites the array with random bytes. */
    public a_2 D0() {
        new SecureRandom().nextBytes(c);
        return this;
    }
}
