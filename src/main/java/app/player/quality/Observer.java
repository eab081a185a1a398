/*
 * Abstract base that only stores the SecondaryQualityOwner given at construction, in a final
 * public field that subclasses and callers read.
 */
package app.player.quality;

import com.prinerex.ui.player.activities.SecondaryQualityOwner;

/**
 * A page request of the player panel's genre list (ItemClickHandler.FirstPageObserver): owner is
 * the genre picker that made it.
 */
public abstract class Observer {
    public final SecondaryQualityOwner owner;

    protected Observer(SecondaryQualityOwner owner) {
        this.owner = owner;
    }
}
