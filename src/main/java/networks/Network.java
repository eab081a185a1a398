package networks;

/**
 * A TV network as the server serves it.
 */
public final class Network {
}
