// Stand-in for AndroidX media's MediaSessionCompat: only its Token, which wraps the platform
// session token in mInner.
package android.support.v4.media.session;

public class MediaSessionCompat {

    public static final class Token {
        public final Object mInner;

        public Token(Object inner) {
            this.mInner = inner;
        }
    }
}
