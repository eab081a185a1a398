package factories;

/** The player's factory of data sources, handed to its controller; nothing calls it yet. */
public final class PlayerDataSourceFactory {
}
