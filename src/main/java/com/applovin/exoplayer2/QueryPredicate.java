/*
 * Returns true only for a non-null value whose text still has characters after trimming: null and
 * "  " fail, while " a " passes.
 */
package com.applovin.exoplayer2;

import functions.ItemPredicate;

/**
 * The app's own merged lambdas under a shrunk name; kind picks the one that runs. Kind 11 is the
 * search box's filter (search.ui.SearchFragment): a query made only of spaces is not searched.
 */
public final class QueryPredicate implements ItemPredicate<Object> {
    public final int kind;

    public QueryPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object query) {
        return query != null && !query.toString().trim().isEmpty();
    }
}
