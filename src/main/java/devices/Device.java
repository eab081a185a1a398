package devices;

/**
 * One of the user's devices.
 */
public final class Device {
}
