/*
 * Holds one constant; the private constructor stops any instance being created.
 */
package permissions;

/**
 * The request code the download screens ask for the storage permission with.
 */
public final class PermissionUtils {

    public static final int REQUEST_CODE = 1;

    private PermissionUtils() {
    }
}
