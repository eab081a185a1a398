// Stand-in for AndroidX's MenuPopup (an AAR; the shrunk build names it n.d_2): an open popup menu
// window. p(boolean) sets whether it shows the items' icons.
package androidx.appcompat.view.menu;

public abstract class MenuPopup {
    public abstract void p(boolean forceShowIcon);
}
