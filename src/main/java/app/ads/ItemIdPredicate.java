/*
 * Matches ServerInfo items whose language string equals targetId; test casts its argument, so any
 * other item type throws ClassCastException.
 */
package app.ads;

import app.model.ServerInfo;

import java.util.function.Predicate;

public final class ItemIdPredicate implements Predicate {

    public final String targetId;

    public ItemIdPredicate(String targetId) {
        this.targetId = targetId;
    }

    @Override
    public boolean test(Object item) {
        return (((ServerInfo) item)).getLang().equals(targetId);
    }

}
