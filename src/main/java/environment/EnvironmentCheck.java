/*
 * Always answers false, so every caller of isRestricted takes its unrestricted branch.
 */
package environment;

/**
 * Whether the app runs in a restricted environment, where the player leaves its web view alone
 * when it releases. No such environment is detected on a plain device.
 */
public final class EnvironmentCheck {
    public static boolean isRestricted() {
        return false;
    }
}
