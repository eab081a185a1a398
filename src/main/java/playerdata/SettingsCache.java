package playerdata;

/** The player's settings cache, handed to its media source holder; nothing calls it yet. */
public final class SettingsCache {
}
