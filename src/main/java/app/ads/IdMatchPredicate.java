/*
 * Matches ServerInfo entries whose language equals the string stored at construction, whatever the
 * field is called; getLang() must not be null, or test throws.
 */
package app.ads;

import java.util.function.Predicate;

import app.model.ServerInfo;

public final class IdMatchPredicate implements Predicate {
    public final String targetId;

    @Override
    public final boolean test(Object object) {
        String str = this.targetId;
        ServerInfo serverInfo = (ServerInfo) object;
        return serverInfo.getLang().equals(str);
    }

    public IdMatchPredicate(String string2) {
        this.targetId = string2;
    }
}
