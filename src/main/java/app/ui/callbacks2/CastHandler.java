/*
 * Provides a quality callback built on NavigationQualityCallback and the sheet's quality-click
 * interface. The single row object passed to the constructor is stored under three final fields,
 * so code reading holder, handler or listener always reaches that same instance.
 */
package app.ui.callbacks2;

/**
 * The quality callback of a latest-episodes row's episode under the name its player rows cast it
 * to ({@link QualitySelectionCallback} is one); holder and handler are the row.
 */
public abstract class CastHandler extends NavigationQualityCallback implements sheets.QualitySheet.OnQualityClick {
    public final AdLoadController.AdLoadHandler holder;
    public final AdLoadController.AdLoadHandler handler;
    /** The row again, as the sheet's built-in player row plays the pick (PlayerOptionClickListener 5). */
    public final AdLoadController.AdLoadHandler listener;

    protected CastHandler(AdLoadController.AdLoadHandler holder) {
        super(holder);
        this.holder = holder;
        this.handler = holder;
        this.listener = holder;
    }
}
