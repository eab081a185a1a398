/*
 * Holds one agent string and whether the user added it; both fields are final, and toString gives
 * the bare string, so showing the object shows just the agent.
 */
package app.useragents;

/**
 * A user agent a download may send: the system's, the settings' or one the user added.
 */
public final class UserAgent {

    public final String value;
    /** Added by the user (and so removable). */
    public final boolean custom;

    public UserAgent(String value, boolean custom) {
        this.value = value;
        this.custom = custom;
    }

    @Override
    public String toString() {
        return value;
    }
}
