// Stand-in for RxJava's ObjectHelper: requirePositive() refuses a count that is not above 0.
package helpers;

public final class ObjectHelper {
    private ObjectHelper() {
    }

    public static int requirePositive(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }
}
