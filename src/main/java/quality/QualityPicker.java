/*
 * Never instantiated; it only holds the QualitySelector interface, which declares no methods of
 * its own.
 */
package quality;

/**
 * The quality lists of the player sheets.
 */
public final class QualityPicker {
    private QualityPicker() {
    }

    /**
     * A callback that offers the qualities found for a link and plays the one picked
     * (StreamChoiceClickListener keeps it as its owner).
     */
    public interface QualitySelector {
    }
}
