/*
 * Serves only to hold the nested OnQualityClick interface, which declares no methods; the class
 * cannot be instantiated.
 */
package sheets;

/**
 * The quality sheet of a latest-episodes row's episode.
 */
public final class QualitySheet {
    private QualitySheet() {
    }

    /**
     * The episode's quality callback (app.ui.callbacks2.CastHandler) as the sheet's built-in player
     * row takes it (PlayerOptionClickListener 5).
     */
    public interface OnQualityClick {
    }
}
