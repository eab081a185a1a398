// Stand-in for AndroidX's MenuPopupHelper (an AAR; the shrunk build names it i_2): the settings of
// a popup menu's window. h is the shrunk name of mForceShowIcon, j of mPopup.
package androidx.appcompat.view.menu;

public class MenuPopupHelper {
    /** Whether the items' icons show. */
    public boolean mForceShowIcon;
    public boolean h;
    /** The open popup window; null until one is open (the platform menu keeps its own). */
    public MenuPopup mPopup;
    public MenuPopup j;
}
