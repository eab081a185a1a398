/*
 * Predicate that matches ServerInfo objects whose getLang() equals the stored value. Passing a
 * non-ServerInfo object throws ClassCastException, and a null language throws when equals is
 * called on it.
 */
package app.ads;

import app.model.ServerInfo;

import java.util.function.Predicate;

public final class NameMatchPredicate implements Predicate {

    public final String value;

    /**
     * Constructors
     */
    public NameMatchPredicate(String value) {
        this.value = value;
    }

    @Override
    public final boolean test(Object o) {
        String string =  this.value;
        return ((ServerInfo) o).getLang().equals(string);
    }

}
