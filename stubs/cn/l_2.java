// Stand-in for Dagger's Preconditions under its shrunk name: k() fails on a null reference.
package cn;

public final class l_2 {
    public static <T> T k(T reference, String errorMessageTemplate, Object errorMessageArg) {
        if (reference == null) {
            throw new NullPointerException(String.format(errorMessageTemplate, errorMessageArg));
        }
        return reference;
    }
}
