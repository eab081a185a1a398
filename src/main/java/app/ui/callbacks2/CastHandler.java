package app.ui.callbacks2;

/**
 * The quality callback of a latest-episodes row's episode under the name its player rows cast it
 * to ({@link QualitySelectionCallback} is one); holder and handler are the row.
 */
public abstract class CastHandler extends NavigationQualityCallback {
    public final AdLoadController.AdLoadHandler holder;
    public final AdLoadController.AdLoadHandler handler;

    protected CastHandler(AdLoadController.AdLoadHandler holder) {
        super(holder);
        this.holder = holder;
        this.handler = holder;
    }
}
