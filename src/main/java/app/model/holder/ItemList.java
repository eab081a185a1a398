/*
 * Holds a mutable, initially empty list of ReviewSubmitObserver items.
 */
package app.model.holder;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class ItemList {
    @NotNull
    public final ArrayList<ReviewSubmitObserver> items = new ArrayList<>();

}
